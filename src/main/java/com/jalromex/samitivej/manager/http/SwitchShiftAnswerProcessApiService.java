package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.SwitchShiftAnswerProcessCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Sends an answer to a shift switch request. The switch id and the answer code are in the URL.
 */
public interface SwitchShiftAnswerProcessApiService {

    @GET
    Call<SwitchShiftAnswerProcessCollectionItemDao> shift(@Url String url);

}
