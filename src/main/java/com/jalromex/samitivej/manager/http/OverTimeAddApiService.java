/*
 * Retrofit GET with the overtime data held in the caller's URL, decoded into
 * OverTimeAddCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.OverTimeAddCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface OverTimeAddApiService {

    @GET
    Call<OverTimeAddCollectionItemDao> otAdd(@Url String url);

}
