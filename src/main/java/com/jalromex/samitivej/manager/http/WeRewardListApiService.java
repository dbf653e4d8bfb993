package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.WeRewardListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Today's rewards, fetched from a URL relative to the hero base URL that the caller builds.
 */
public interface WeRewardListApiService {

    @GET
    Call<WeRewardListCollectionItemDao> list(@Url String url);

}
