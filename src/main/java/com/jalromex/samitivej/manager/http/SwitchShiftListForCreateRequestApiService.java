package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.SwitchShiftListForCreateRequestCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The shifts a user can offer in a switch request, fetched from a URL that the caller builds.
 */
public interface SwitchShiftListForCreateRequestApiService {

    @GET
    Call<SwitchShiftListForCreateRequestCollectionItemDao> list(@Url String url);

}
