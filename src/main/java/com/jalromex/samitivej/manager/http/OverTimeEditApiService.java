/*
 * Retrofit GET whose URL carries the edits, decoded into OverTimeEditCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.OverTimeEditCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface OverTimeEditApiService {

    @GET
    Call<OverTimeEditCollectionItemDao> otEdit(@Url String url);

}
