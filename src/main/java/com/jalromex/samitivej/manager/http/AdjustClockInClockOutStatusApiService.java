/*
 * Retrofit GET where the caller supplies the full URL and any parameters; the body becomes
 * AdjustClockInClockOutStatusCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.AdjustClockInClockOutStatusCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AdjustClockInClockOutStatusApiService {

    @GET
    Call<AdjustClockInClockOutStatusCollectionItemDao> request(@Url String url);

}
