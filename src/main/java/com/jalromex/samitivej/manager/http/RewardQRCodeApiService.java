/*
 * Retrofit GET to a caller-supplied URL, decoded into RewardQRCodeCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.RewardQRCodeCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RewardQRCodeApiService {

    @GET
    Call<RewardQRCodeCollectionItemDao> list(@Url String url);

}
