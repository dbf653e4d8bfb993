/*
 * Form-encoded Retrofit POST to the path "manager", resolved against the base URL, with a body the
 * configured converter turns into Object.
 */
package com.jalromex.samitivej.manager.http;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ManagerGivePointApiService {

    /**
     * The five String parameters are sent as form fields under the names given; Retrofit leaves
     * out any field whose value is null, so it never reaches the server.
     */
    @FormUrlEncoded
    @POST("manager")
    Call<Object> send(
            @Field("id_user") String id_user,
            @Field("id_manager") String id_manager,
            @Field("score") String score,
            @Field("annotation") String annotation,
            @Field("key") String key);

}
