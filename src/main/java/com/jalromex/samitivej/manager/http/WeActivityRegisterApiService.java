package com.jalromex.samitivej.manager.http;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * POSTs form fields to register relative to the hero base URL, like RewardRedeemApiService does
 * for redeem, and leaves the response untyped.
 */
public interface WeActivityRegisterApiService {

    @FormUrlEncoded
    @POST("register")
    Call<Object> register(@Field("id_user") String id_user, @Field("id_event") String id_event);

}
