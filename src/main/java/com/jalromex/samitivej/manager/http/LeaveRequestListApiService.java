/*
 * Retrofit GET to a caller-built URL, decoded into LeaveRequestListCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.LeaveRequestListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LeaveRequestListApiService {

    @GET
    Call<LeaveRequestListCollectionItemDao> leaveRequestList(@Url String url);

}
