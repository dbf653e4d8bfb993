/*
 * Retrofit GET whose URL and query parameters come from the caller, decoded into
 * CheckClockInOutCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.CheckClockInOutCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CheckClockInOutApiService {

    @GET
    Call<CheckClockInOutCollectionItemDao> chkClockInOut(@Url String url);

}
