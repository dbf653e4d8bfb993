/*
 * Retrofit GET whose URL carries all request data, decoded into ClockInOutCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.ClockInOutCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ClockInOutApiService {

    @GET
    Call<ClockInOutCollectionItemDao> clockInOut(@Url String url);

}
