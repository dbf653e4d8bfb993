/*
 * Retrofit GET whose complete URL is passed in by the caller, decoded into
 * CalendarCollectionItemDao.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.CalendarCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CalendarApiService {

    @GET
    Call<CalendarCollectionItemDao> calendarList(@Url String url);

}
