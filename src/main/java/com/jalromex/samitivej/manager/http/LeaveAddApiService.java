/*
 * Retrofit GET whose URL carries the leave data, decoded into LeaveAddCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.LeaveAddCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LeaveAddApiService {

    @GET
    Call<LeaveAddCollectionItemDao> addLeave(@Url String url);

}
