/*
 * Retrofit GET for ChatApiService that fetches a caller-built URL and decodes it into
 * TripMessageListWanlanidCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.TripMessageListWanlanidCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ChatApiService {

    @GET
    Call<TripMessageListWanlanidCollectionItemDao> chat(@Url String url);

}
