/*
 * Retrofit GET to a URL assembled by the caller, parsed into LeaveDetailListCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.LeaveDetailListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LeaveDetailListApiService {

    @GET
    Call<LeaveDetailListCollectionItemDao> leavelist(@Url String url);

}
