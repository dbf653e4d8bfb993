package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.WeGiftsGivePointProcessCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Gives points to an employee. Every argument is carried in the URL that the caller builds.
 */
public interface WeGiftsGivePointProcessApiService {

    @GET
    Call<WeGiftsGivePointProcessCollectionItemDao> process(@Url String url);

}
