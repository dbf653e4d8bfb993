/*
 * Retrofit GET whose URL, with any query string, comes entirely from the caller; the response
 * decodes into AbsenceRequestListCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.AbsenceRequestListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AbsenceRequestListApiService {

    @GET
    Call<AbsenceRequestListCollectionItemDao> request(@Url String url);

}
