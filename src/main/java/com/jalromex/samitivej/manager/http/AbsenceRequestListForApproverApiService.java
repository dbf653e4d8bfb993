/*
 * Retrofit GET to a caller-built URL, absolute or relative to the base URL, decoded into
 * AbsenceRequestListForApproverCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.AbsenceRequestListForApproverCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AbsenceRequestListForApproverApiService {

    @GET
    Call<AbsenceRequestListForApproverCollectionItemDao> request(@Url String url);

}
