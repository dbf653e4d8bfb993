/*
 * Retrofit GET to a caller-built URL, decoded into ResponseSwitchShiftUserListCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.ResponseSwitchShiftUserListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ResponseSwitchShiftUserListApiService {

    @GET
    Call<ResponseSwitchShiftUserListCollectionItemDao> shift(@Url String url);

}
