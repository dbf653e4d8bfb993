/*
 * Retrofit GET to a caller-assembled URL; the body is decoded into
 * ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao before any switch-shift request is
 * created.
 */
package com.jalromex.samitivej.manager.http;

import com.jalromex.samitivej.dao.ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ChkWorkRuleBefCreateSwitchShiftRequestApiService {

    @GET
    Call<ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao> check(@Url String url);

}
