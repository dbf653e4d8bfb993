/*
 * Retrofit GET that requests the caller's URL and converts the body into
 * HappyAnyDayBannerListCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.HappyAnyDayBannerListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HappyAnyDayBannerListApiService {

    @GET
    Call<HappyAnyDayBannerListCollectionItemDao> list(@Url String url);

}
