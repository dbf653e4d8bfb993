/*
 * Retrofit GET to a caller-supplied URL, returning the body as
 * ClockInClockOutLateListCollectionItemDao through the configured converter.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.ClockInClockOutLateListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ClockInClockOutLateListApiService {

    @GET
    Call<ClockInClockOutLateListCollectionItemDao> list(@Url String url);

}
