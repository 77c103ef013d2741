/*
 * Builds a single Retrofit client and hands out its RestApi. getInstance creates the instance
 * lazily with double-checked locking. The constructor sets up an OkHttp client with basic logging
 * and fixed timeouts, a String converter ahead of Gson, and callback delivery on the main thread.
 * Every create method returns the same RestApi object.
 */
package com.solririx.mobile.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app: RestApi on the bank's server, the same base address that
 * SoapConnections posts to. JSON bodies go through Gson; a Call&lt;String&gt; gets the raw answer
 * text. Callbacks run on the main thread. The create methods all give the same RestApi; their
 * context is not needed.
 */
public class MyRetrofit {

    private static final String BASE_URL = "https://bank.example/mobile-banking/";

    /**
     * The field is volatile, so a thread that sees a non-null instance also sees its fully built
     * restApi.
     */
    private static volatile MyRetrofit instance = null;
    private static final Object mutex = new Object();

    private final RestApi restApi;

    private MyRetrofit() {
        // Only the request line and the answer code are logged: the bodies carry passwords.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // A connection attempt gives up after 30 seconds, and each read or write waits up to 60
        // seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        // Retrofit tries converter factories in the order they were added and uses the first one
        // that accepts the type. The String factory must therefore stay ahead of Gson, which would
        // otherwise try to parse a Call<String> answer as JSON.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                // Answers are handed to the callbacks on the main thread, as Retrofit does on Android.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        restApi = retrofit.create(RestApi.class);
    }

    public static MyRetrofit getInstance() {
        // The field is read once into a local, so the usual path costs one volatile read. The
        // second check inside the lock stops two threads from both building a client.
        MyRetrofit result = instance;
        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null) {
                    instance = result = new MyRetrofit();
                }
            }
        }
        return result;
    }

    public RestApi create(Context context) {
        return restApi;
    }

    public RestApi create2(Context context) {
        return restApi;
    }

    public RestApi createFawateerConn(Context context) {
        return restApi;
    }

    public RestApi createBratavik(Context context) {
        return restApi;
    }

    /**
     * Hands the answer text as it is to the calls declared as Call&lt;String&gt;.
     */
    private static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            // Returning null passes every type other than String on to the Gson factory.
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // string() reads the whole body into memory and closes it.
                    return value.string();
                }
            };
        }
    }
}
