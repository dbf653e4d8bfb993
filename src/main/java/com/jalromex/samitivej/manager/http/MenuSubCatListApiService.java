/*
 * Retrofit GET to a caller-built URL, decoded into MenuSubCatListCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.MenuSubCatListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MenuSubCatListApiService {

    @GET
    Call<MenuSubCatListCollectionItemDao> request(@Url String url);

}
