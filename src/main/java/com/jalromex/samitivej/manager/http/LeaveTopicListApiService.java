/*
 * Retrofit GET to a URL from the caller, decoded into LeaveTopicListCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.LeaveTopicListCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LeaveTopicListApiService {

    @GET
    Call<LeaveTopicListCollectionItemDao> leavetopic(@Url String url);

}
