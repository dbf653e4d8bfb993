/*
 * Retrofit GET to a caller-supplied URL, decoded into ManagerWeGiftsRemainPointCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.ManagerWeGiftsRemainPointCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ManagerWeGiftsRemainPointApiService {

    @GET
    Call<ManagerWeGiftsRemainPointCollectionItemDao> query(@Url String url);

}
