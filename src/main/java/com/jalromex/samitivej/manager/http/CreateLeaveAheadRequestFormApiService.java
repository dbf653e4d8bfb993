/*
 * Retrofit GET in which the caller's URL holds all request fields, decoded into
 * CreateLeaveAheadRequestFormCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.CreateLeaveAheadRequestFormCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CreateLeaveAheadRequestFormApiService {

    @GET
    Call<CreateLeaveAheadRequestFormCollectionItemDao> request(@Url String url);

}
