/*
 * Retrofit GET to a caller-supplied URL carrying the status values, decoded into
 * LeaveAheadRequestModStatusCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.LeaveAheadRequestModStatusCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LeaveAheadModStatusApiService {

    @GET
    Call<LeaveAheadRequestModStatusCollectionItemDao> request(@Url String url);

}
