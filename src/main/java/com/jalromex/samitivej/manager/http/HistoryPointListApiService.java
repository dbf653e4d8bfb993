/*
 * Retrofit GET to a caller-supplied URL, decoded into HistoryPointCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.HistoryPointCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HistoryPointListApiService {

    @GET
    Call<HistoryPointCollectionItemDao> list(@Url String url);

}
