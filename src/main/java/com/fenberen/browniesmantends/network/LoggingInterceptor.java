/*
 * Logs the method and URL, passes the request down the chain, then logs the response code and the
 * elapsed milliseconds. The response is returned unchanged.
 */
package com.fenberen.browniesmantends.network;

import android.util.Log;

import com.fenberen.browniesmantends.util.Logger;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Logs each call's method and URL, and the answer's code and time taken.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Logger.log(Log.INFO, "Sending " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Logger.log(Log.INFO, "Received " + response.code() + " for " + request.url() + " in "
                + (System.nanoTime() - start) / 1000000 + " ms");
        return response;
    }
}
