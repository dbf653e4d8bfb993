package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.WeRewardUserScoreCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The user's point balance, fetched from a URL relative to the hero base URL that the caller
 * builds.
 */
public interface WeRewardUserScoreApiService {

    @GET
    Call<WeRewardUserScoreCollectionItemDao> detail(@Url String url);

}
