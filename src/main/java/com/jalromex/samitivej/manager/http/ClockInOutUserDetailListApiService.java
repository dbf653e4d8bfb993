/*
 * Retrofit GET to a URL built by the caller, parameters included, parsed into
 * ClockInOutUserDetailListCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.ClockInOutUserDetailListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ClockInOutUserDetailListApiService {

    @GET
    Call<ClockInOutUserDetailListCollectionItemDao> list(@Url String url);

}
