/*
 * Retrofit GET to a caller-built URL, absolute or base-relative, decoded into
 * GetLeaveSummaryDetailCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.GetLeaveSummaryDetailCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GetLeaveSummaryDetailApiService {

    @GET
    Call<GetLeaveSummaryDetailCollectionItemDao> detail(@Url String url);

}
