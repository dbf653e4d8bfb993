/*
 * Retrofit GET to a caller-supplied URL, parsed into
 * AdjustClockInClockOutListForApproverCollectionItemDao even though the interface name says
 * AdjustClockTime.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.AdjustClockInClockOutListForApproverCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AdjustClockTimeListForApproverApiService {

    @GET
    Call<AdjustClockInClockOutListForApproverCollectionItemDao> list(@Url String url);

}
