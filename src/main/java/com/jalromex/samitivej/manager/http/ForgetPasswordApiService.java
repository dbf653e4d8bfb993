/*
 * Retrofit GET whose parameters live in the caller's URL, decoded into
 * ForgetPasswordCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.ForgetPasswordCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ForgetPasswordApiService {

    @GET
    Call<ForgetPasswordCollectionItemDao> forgetPass(@Url String url);

}
