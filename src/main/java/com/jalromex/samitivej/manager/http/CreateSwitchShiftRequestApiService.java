/*
 * Retrofit GET sending switch-shift data within the caller-built URL, decoded into
 * CreateSwitchShiftRequestCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.CreateSwitchShiftRequestCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CreateSwitchShiftRequestApiService {

    @GET
    Call<CreateSwitchShiftRequestCollectionItemDao> shift(@Url String url);

}
