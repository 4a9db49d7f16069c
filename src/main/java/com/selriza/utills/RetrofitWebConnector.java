/*
 * Builds an ApiInterface backed by Retrofit and OkHttp. The client logs basic request lines and
 * adds the API key, a JSON content type and, on the logged-in path, a network header to every
 * request. Responses are parsed by Gson, which reads only fields marked with @Expose, and an
 * RxJava call adapter is registered. Each call to getConnector builds a new client and a new
 * Retrofit instance and overwrites the static field.
 */
package com.selriza.utills;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selriza.storage.SharedPreferenceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitWebConnector {

    public static Retrofit retrofit = null;


    private static Converter.Factory getResponseConverter() {
        GsonBuilder builder = new GsonBuilder();
        // Model fields without @Expose are ignored and keep their default values after parsing.
        Gson gsonObj = builder.excludeFieldsWithoutExposeAnnotation().create();
        return GsonConverterFactory.create(gsonObj);
    }


    /**
     * When isAppAuthorization is false, sharedPrefUtils must not be null, because getValue is
     * called on it directly; the other path adds no network header.
     */
    public static ApiInterface getConnector(final SharedPreferenceUtils sharedPrefUtils ,boolean isAppAuthorization) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Only request lines and status codes, so keys and passwords stay out of the log
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        Interceptor interceptorHeader;
        if (isAppAuthorization) {
            interceptorHeader = getInitialHeaderInterceptor(sharedPrefUtils);
        } else {
            boolean isLoggedIn = sharedPrefUtils.getValue("SIGININ", false);
            interceptorHeader = getHeaderInterceptor(sharedPrefUtils ,isLoggedIn);
        }

        // Application interceptors run in the order they were added, so the logger sees each
        // request before the header interceptor adds its headers.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(interceptorHeader).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(Const.BASE_URL)
                .addConverterFactory(getResponseConverter())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(ApiInterface.class);
    }


    private static Interceptor getInitialHeaderInterceptor(final SharedPreferenceUtils sharedPrefUtils){
        return new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                // addHeader appends instead of replacing, so a request that already has one of
                // these headers ends up with two.
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                requestBuilder.addHeader("API-KEY", "YOUR_API_KEY");
                request = requestBuilder.build();
                return chain.proceed(request);




            }
        };
    }


    private static Interceptor getHeaderInterceptor(final SharedPreferenceUtils sharedPrefUtils, final boolean isLoggedIn) {

        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                requestBuilder.addHeader("API-KEY", "YOUR_API_KEY");

                if (sharedPrefUtils != null) {
                    // Reads the stored NETWORK_TYPE value and falls back to an empty header value
                    // when none is stored.
                    requestBuilder.addHeader("network", sharedPrefUtils.getValue("NETWORK_TYPE", ""));
                }
                request = requestBuilder.build();
                // Removes API-KEY from a copy of the headers before logging; the request that
                // proceeds still carries the key.
                Log.d("headers value", " is : " + request.headers().newBuilder().removeAll("API-KEY").build().toString());
                return chain.proceed(request);
            }
        };
    }



}
