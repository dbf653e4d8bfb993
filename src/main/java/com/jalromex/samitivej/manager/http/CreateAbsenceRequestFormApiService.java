/*
 * Retrofit GET in which every form value is packed into the caller's URL; the reply becomes
 * CreateAbsenceRequestFormCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.CreateAbsenceRequestFormCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CreateAbsenceRequestFormApiService {

    @GET
    Call<CreateAbsenceRequestFormCollectionItemDao> request(@Url String url);

}
