/*
 * Retrofit GET to a caller-built URL, decoded into OverTimeListCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.OverTimeListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface OverTimeListApiService {

    @GET
    Call<OverTimeListCollectionItemDao> otlist(@Url String url);

}
