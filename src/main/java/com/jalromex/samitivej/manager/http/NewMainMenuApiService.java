/*
 * Retrofit GET whose URL comes from the caller, decoded into NewMainMenuCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.NewMainMenuCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface NewMainMenuApiService {

    @GET
    Call<NewMainMenuCollectionItemDao> menu(@Url String url);

}
