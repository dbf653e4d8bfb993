package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.SwitchProcessListForApproverCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Shift switch requests waiting for the approver, fetched from a URL that the caller builds.
 */
public interface SwitchProcessListForApproverApiService {

    @GET
    Call<SwitchProcessListForApproverCollectionItemDao> shift(@Url String url);

}
