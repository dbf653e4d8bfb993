package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.ShiftSummaryReportCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Work hours and minutes for a month, fetched from a URL that the caller builds.
 */
public interface ShiftSummaryReportApiService {

    @GET
    Call<ShiftSummaryReportCollectionItemDao> shift(@Url String url);

}
