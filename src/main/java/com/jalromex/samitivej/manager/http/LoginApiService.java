/*
 * Retrofit GET with the login data carried in the caller's URL, decoded into
 * LoginCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.LoginCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LoginApiService {

    @GET
    Call<LoginCollectionItemDao> loginUser(@Url String url);

}
