package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.WeActivityDetailCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Activity detail is fetched from a URL relative to the hero base URL that the caller builds.
 */
public interface WeActivityDetailApiService {

    @GET
    Call<WeActivityDetailCollectionItemDao> detail(@Url String url);

}
