package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.WeGiftsReasonListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The reasons a manager can pick when giving points, fetched from a URL that the caller builds.
 */
public interface WeGiftsReasonListApiService {

    @GET
    Call<WeGiftsReasonListCollectionItemDao> list(@Url String url);

}
