/*
 * Retrofit GET to a caller-supplied URL that carries the adjustment data, decoded into
 * CreateClockInClockOutAdjustTimeCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.CreateClockInClockOutAdjustTimeCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CreateClockInClockOutAdjustTimeApiService {

    @GET
    Call<CreateClockInClockOutAdjustTimeCollectionItemDao> create(@Url String url);

}
