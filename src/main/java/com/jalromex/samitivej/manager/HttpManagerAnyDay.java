package com.jalromex.samitivej.manager;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.manager.http.HappyAnyDayBannerListApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the Happy Any Day banner list. Callers pass the absolute banner_link_url
 * that login stored, and an absolute @Url replaces the base URL, so main_url only serves as the
 * base Retrofit requires. The OkHttp client is HttpManagerHero's (platform certificate and host
 * checks, bodies logged only in a debuggable build).
 */
public class HttpManagerAnyDay {

    private static HttpManagerAnyDay instance = null;

    public static HttpManagerAnyDay getInstance() {
        if (HttpManagerAnyDay.instance == null)
            HttpManagerAnyDay.instance = new HttpManagerAnyDay();
        return HttpManagerAnyDay.instance;
    }

    private final HappyAnyDayBannerListApiService happyAnyDayBannerListApiService;

    private HttpManagerAnyDay() {
        Context context = Contextor.getInstance().getContext();
        Resources resources = context.getResources();
        String URL = resources.getString(R.string.main_url);

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HttpManagerHero.getUnsafeOkHttpClient().build())
                .build();

        happyAnyDayBannerListApiService = retrofit.create(HappyAnyDayBannerListApiService.class);
    }

    public HappyAnyDayBannerListApiService getHappyAnyDayBannerListApiService() {
        return happyAnyDayBannerListApiService;
    }

}
