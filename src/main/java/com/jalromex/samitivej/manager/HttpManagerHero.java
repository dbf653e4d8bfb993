/*
 * Builds one Retrofit client for the server whose base URL is the hero_url string resource, and
 * exposes the ten API service proxies created from it. The first getInstance call runs the
 * constructor, which reads resources through Contextor, configures lenient Gson and an OkHttp
 * client from getUnsafeOkHttpClient, and then creates every service once. The getters afterwards
 * return those same objects. getUnsafeOkHttpClient sets up TLS with the platform's default trust
 * managers and hostname verifier, 30-second timeouts, and body logging only in debuggable builds.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.manager.http.HistoryPointListApiService;
import com.jalromex.samitivej.manager.http.RewardDetailApiService;
import com.jalromex.samitivej.manager.http.RewardQRCodeApiService;
import com.jalromex.samitivej.manager.http.RewardRedeemApiService;
import com.jalromex.samitivej.manager.http.WeActivityDetailApiService;
import com.jalromex.samitivej.manager.http.WeActivityListApiService;
import com.jalromex.samitivej.manager.http.WeActivityQRCodeApiService;
import com.jalromex.samitivej.manager.http.WeActivityRegisterApiService;
import com.jalromex.samitivej.manager.http.WeRewardListApiService;
import com.jalromex.samitivej.manager.http.WeRewardUserScoreApiService;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManagerHero {

    private static HttpManagerHero instance = null;

    /**
     * The first call runs the constructor, which builds the whole HTTP stack. Contextor must
     * already hold a context at that point, or resource lookup cannot happen.
     */
    public static HttpManagerHero getInstance() {
        if (HttpManagerHero.instance == null)
            HttpManagerHero.instance = new HttpManagerHero();
        return HttpManagerHero.instance;
    }

    private Context mContext;
    private final WeRewardListApiService weRewardListApiService;
    private final RewardDetailApiService rewardDetailApiService;
    private final RewardQRCodeApiService rewardQRCodeApiService;
    private final RewardRedeemApiService rewardRedeemApiService;
    private final WeRewardUserScoreApiService weRewardUserScoreApiService;
    private final HistoryPointListApiService historyPointListApiService;
    private final WeActivityListApiService weActivityListApiService;
    private final WeActivityDetailApiService weActivityDetailApiService;
    private final WeActivityRegisterApiService weActivityRegisterApiService;
    private final WeActivityQRCodeApiService weActivityQRCodeApiService;

    private HttpManagerHero() {
        Context context = Contextor.getInstance().getContext();
        Resources resources = context.getResources();
        String URL = resources.getString(R.string.hero_url);

        // Lenient parsing lets Gson accept JSON that is not strictly well-formed instead of
        // failing the call.
        Gson gson = new GsonBuilder().setLenient().create();
        // Retrofit rejects a base URL with a path that does not end in "/", so hero_url must
        // follow that rule.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getUnsafeOkHttpClient().build())
                .build();

        // Each proxy shares this one Retrofit instance, and through it the same OkHttp client,
        // timeouts and Gson converter.
        weRewardListApiService = retrofit.create(WeRewardListApiService.class);
        rewardDetailApiService = retrofit.create(RewardDetailApiService.class);
        rewardQRCodeApiService = retrofit.create(RewardQRCodeApiService.class);
        rewardRedeemApiService = retrofit.create(RewardRedeemApiService.class);
        weRewardUserScoreApiService = retrofit.create(WeRewardUserScoreApiService.class);
        historyPointListApiService = retrofit.create(HistoryPointListApiService.class);
        weActivityListApiService = retrofit.create(WeActivityListApiService.class);
        weActivityDetailApiService = retrofit.create(WeActivityDetailApiService.class);
        weActivityRegisterApiService = retrofit.create(WeActivityRegisterApiService.class);
        weActivityQRCodeApiService = retrofit.create(WeActivityQRCodeApiService.class);
    }

    /**
     * Returns a fresh builder on each call. Any checked exception from the TLS setup is wrapped in
     * a RuntimeException, so a failure here also makes the constructor and getInstance fail.
     */
    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        try {
            // Use the platform default trust manager that validates certificate chains
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // Install the trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // A null key manager array means no client certificate is offered. A new SecureRandom
            // seeds the context.
            sslContext.init(null, trustManagers, new java.security.SecureRandom());

            // Create an ssl socket factory with our trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // The log level depends on the application's debuggable flag: when the flag is set,
            // full request and response bodies are logged; otherwise nothing is logged.
            logging.setLevel((Contextor.getInstance().getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Connect, read and write each get their own 30-second limit, so one slow call can
            // take longer than 30 seconds in total.
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.addInterceptor(logging).build();
            // The default factory's first trust manager is cast to X509TrustManager. If that cast
            // ever fails, the catch below turns it into a RuntimeException.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // Delegates every host check to the default hostname verifier of
                    // HttpsURLConnection.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the same proxy created in the constructor each time, never a new one.
     */
    public WeRewardListApiService getWeRewardListApiService() {
        return weRewardListApiService;
    }

    public RewardDetailApiService getRewardDetailApiService() {
        return rewardDetailApiService;
    }

    public RewardQRCodeApiService getRewardQRCodeApiService() {
        return rewardQRCodeApiService;
    }

    public RewardRedeemApiService getRewardRedeemApiService() {
        return rewardRedeemApiService;
    }

    public WeRewardUserScoreApiService getWeRewardUserScoreApiService() {
        return weRewardUserScoreApiService;
    }

    public HistoryPointListApiService getHistoryPointListApiService() {
        return historyPointListApiService;
    }

    public WeActivityListApiService getWeActivityListApiService() {
        return weActivityListApiService;
    }

    public WeActivityDetailApiService getWeActivityDetailApiService() {
        return weActivityDetailApiService;
    }

    public WeActivityRegisterApiService getWeActivityRegisterApiService() {
        return weActivityRegisterApiService;
    }

    public WeActivityQRCodeApiService getWeActivityQRCodeApiService() {
        return weActivityQRCodeApiService;
    }

}
