/*
 * Retrofit GET to a caller-built URL, absolute or base-relative, decoded into
 * GetOTSummaryDetailCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.GetOTSummaryDetailCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GetOTSummaryDetailApiService {

    @GET
    Call<GetOTSummaryDetailCollectionItemDao> detail(@Url String url);

}
