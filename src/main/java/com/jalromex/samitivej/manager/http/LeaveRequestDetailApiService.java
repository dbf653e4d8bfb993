/*
 * Retrofit GET to a caller-supplied URL, decoded into LeaveRequestDetailCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.LeaveRequestDetailCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LeaveRequestDetailApiService {

    @GET
    Call<LeaveRequestDetailCollectionItemDao> leaveRequestDetail(@Url String url);

}
