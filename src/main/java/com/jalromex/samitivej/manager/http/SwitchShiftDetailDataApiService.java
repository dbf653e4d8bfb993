package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.SwitchShiftDetailDataCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * One shift switch request in detail, fetched from a URL that the caller builds.
 */
public interface SwitchShiftDetailDataApiService {

    @GET
    Call<SwitchShiftDetailDataCollectionItemDao> shift(@Url String url);

}
