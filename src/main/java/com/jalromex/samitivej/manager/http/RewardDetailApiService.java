/*
 * Retrofit GET to a URL from the caller, decoded into RewardDetailCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.RewardDetailCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RewardDetailApiService {

    @GET
    Call<RewardDetailCollectionItemDao> detail(@Url String url);

}
