/*
 * Retrofit GET to a caller-supplied URL; every input travels in that URL, and the reply becomes
 * ChangePasswordCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.ChangePasswordCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ChangePasswordApiService {

    @GET
    Call<ChangePasswordCollectionItemDao> changePass(@Url String url);

}
