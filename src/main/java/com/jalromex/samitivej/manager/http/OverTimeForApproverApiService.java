/*
 * Retrofit GET to a caller-supplied URL whose response is typed only as Object.
 */
package com.jalromex.samitivej.manager.http;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface OverTimeForApproverApiService {

    @GET
    Call<Object> update(@Url String url);
}
