/*
 * Retrofit GET that fetches the caller's URL and decodes it into LeaveDetailDataCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.LeaveDetailDataCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LeaveDetailDataApiService {

    @GET
    Call<LeaveDetailDataCollectionItemDao> showLeave(@Url String url);

}
