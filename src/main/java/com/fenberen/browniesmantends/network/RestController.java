package com.fenberen.browniesmantends.network;

import com.fenberen.browniesmantends.constants.URLCons;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public abstract class RestController {
    /**
     * Each call builds a new client and Retrofit instance, so callers that keep the result avoid
     * repeated setup.
     */
    public static Retrofit getRetrofit(){
        OkHttpClient okHttpKlien =new OkHttpClient();
        // Connect and read each allow 60 seconds before the request fails.
        okHttpKlien.setConnectTimeout(60, TimeUnit.SECONDS);
        okHttpKlien.setReadTimeout(60, TimeUnit.SECONDS);
        // Added as an application interceptor, so it runs once per call.
        okHttpKlien.interceptors().add(new LoggingInterceptor());
        // The converter is Gson, so response field names must match the model field names exactly.
        return new Retrofit
                .Builder()
                .baseUrl(getBaseUrl())

                .client(okHttpKlien)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The server's address, which the pictures under upload/ share: URLCons.URL_BASE, or the
     * system property api.base.url when it is set, which points the app at another server.
     */
    public static String getBaseUrl() {
        return System.getProperty("api.base.url", URLCons.URL_BASE);
    }
}
