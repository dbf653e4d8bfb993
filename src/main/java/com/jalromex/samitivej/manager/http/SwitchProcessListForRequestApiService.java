package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.SwitchProcessListForRequestCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Shift switch requests the user made, fetched from a URL that the caller builds.
 */
public interface SwitchProcessListForRequestApiService {

    @GET
    Call<SwitchProcessListForRequestCollectionItemDao> shift(@Url String url);

}
