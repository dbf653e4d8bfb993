/*
 * Form-encoded Retrofit POST to the base-relative path "redeem" that sends the user and redeem ids
 * as fields; the response is typed Object.
 */
package com.jalromex.samitivej.manager.http;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RewardRedeemApiService {

    @FormUrlEncoded
    @POST("redeem")
    Call<Object> redeem(@Field("id_user") String id_user, @Field("id_redeem") String id_redeem);

}
