/*
 * Retrofit GET to a URL the caller assembles, parsed into OverTimeRequestDetailCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.OverTimeRequestDetailCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface OverTimeRequestDetailApiService {

    @GET
    Call<OverTimeRequestDetailCollectionItemDao> overtimeRequestDetail(@Url String url);

}
