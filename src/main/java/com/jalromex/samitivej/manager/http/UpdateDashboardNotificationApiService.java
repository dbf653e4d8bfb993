package com.jalromex.samitivej.manager.http;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Marks the dashboard notifications as read. The result is typed as Object, so no DAO shape is
 * enforced on the response.
 */
public interface UpdateDashboardNotificationApiService {

    @GET
    Call<Object> update(@Url String url);

}
