/*
 * Retrofit GET to a caller-built URL, decoded into LeaveAheadListCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.LeaveAheadListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LeaveAheadListApiService {

    @GET
    Call<LeaveAheadListCollectionItemDao> otlist(@Url String url);

}
