/*
 * Retrofit GET to a URL the caller supplies whole, parsed into EmpProfileDetailCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.EmpProfileDetailCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface EmpProfileDetailApiService {

    @GET
    Call<EmpProfileDetailCollectionItemDao> empProfile(@Url String url);

}
