/*
 * Retrofit GET whose URL holds the edited values, decoded into LeaveEditCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.LeaveEditCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LeaveEditApiService {

    @GET
    Call<LeaveEditCollectionItemDao> editLeave(@Url String url);

}
