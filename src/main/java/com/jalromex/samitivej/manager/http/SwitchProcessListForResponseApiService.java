package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.SwitchProcessListForResponseCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Shift switch requests addressed to the user, fetched from a URL that the caller builds.
 */
public interface SwitchProcessListForResponseApiService {

    @GET
    Call<SwitchProcessListForResponseCollectionItemDao> shift(@Url String url);

}
