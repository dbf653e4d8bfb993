package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.ShiftPDFAuthorizeListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The shift PDF months the user may view, fetched from a URL that the caller builds.
 */
public interface ShiftPDFAuthorizeListApiService {

    @GET
    Call<ShiftPDFAuthorizeListCollectionItemDao> list(@Url String url);

}
