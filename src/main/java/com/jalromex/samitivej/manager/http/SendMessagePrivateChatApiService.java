/*
 * Multipart Retrofit POST to a fixed base-relative path whose query string picks the endpoint,
 * with the response typed Object.
 */
package com.jalromex.samitivej.manager.http;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SendMessagePrivateChatApiService {

    /**
     * Each RequestBody becomes a form-data part under the name given, while the file part takes
     * its name and filename from the MultipartBody.Part the caller builds; Retrofit skips any part
     * that is null.
     */
    @Multipart
    @POST("index.php?MobileApi_Chat/send_message_private_chat_wanlanid")
    Call<Object> chat(@Part("from_id") RequestBody from_id,
                      @Part("to_id") RequestBody to_id,
                      @Part("company_id") RequestBody company_id,
                      @Part("message") RequestBody message,
                      @Part("type") RequestBody type,
                      @Part MultipartBody.Part file);

}
