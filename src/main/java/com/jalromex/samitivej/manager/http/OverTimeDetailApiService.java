/*
 * Retrofit GET to a caller-built URL, decoded into OverTimeDetailCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.OverTimeDetailCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface OverTimeDetailApiService {

    @GET
    Call<OverTimeDetailCollectionItemDao> otDetail(@Url String url);

}
