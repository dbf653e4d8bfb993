package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.WeActivityQRCodeListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The activities the user registered for, fetched from a URL that the caller builds.
 */
public interface WeActivityQRCodeApiService {

    @GET
    Call<WeActivityQRCodeListCollectionItemDao> list(@Url String url);

}
