/*
 * Retrofit GET to a URL the caller assembles, with its parameters inlined, decoded into
 * AuthorizePermissionCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.AuthorizePermissionCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AuthorizePermissionApiService {

    @GET
    Call<AuthorizePermissionCollectionItemDao> check(@Url String url);

}
