package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.WeActivityListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Today's activities, fetched from a URL relative to the hero base URL that the caller builds.
 */
public interface WeActivityListApiService {

    @GET
    Call<WeActivityListCollectionItemDao> list(@Url String url);

}
