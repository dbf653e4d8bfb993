package com.jalromex.samitivej.manager.http;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Saves the user's contact details, all carried in the URL. The result is typed as Object, so no
 * DAO shape is enforced on the response.
 */
public interface UpdateProfileContactApiService {

    @GET
    Call<Object> update(@Url String url);

}
