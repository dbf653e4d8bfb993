/*
 * Retrofit GET to a URL supplied whole by the caller, with the response decoded into
 * CheckAndroidVersionCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.CheckAndroidVersionCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CheckAndroidVersionApiService {

    @GET
    Call<CheckAndroidVersionCollectionItemDao> version(@Url String url);

}
