/*
 * Retrofit GET to a URL the caller assembles, parsed into OverTimeRequestListCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.OverTimeRequestListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface OverTimeRequestListApiService {

    @GET
    Call<OverTimeRequestListCollectionItemDao> overtimeRequestList(@Url String url);

}
