/*
 * Retrofit GET to a caller-supplied URL, decoded into PayrollDetailCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.PayrollDetailCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface PayrollDetailApiService {

    @GET
    Call<PayrollDetailCollectionItemDao> payrollDetail(@Url String url);

}
