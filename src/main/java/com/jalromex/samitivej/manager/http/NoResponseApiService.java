/*
 * Retrofit GET to a caller-supplied URL with no response type declared, so it is typed Object.
 */
package com.jalromex.samitivej.manager.http;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface NoResponseApiService {

    @GET
    Call<Object> request(@Url String url);

}
