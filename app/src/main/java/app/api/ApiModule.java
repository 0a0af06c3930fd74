/*
 * Builds the Retrofit service interface for network calls by combining a lenient JSON parser, an
 * HTTP client with logging and 60-second timeouts, and a callback executor that runs on the main
 * thread.
 */
package app.api;

import com.bravivo.core.api.BravivoApi;
import com.bravivo.core.api.StatusLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.concurrent.TimeUnit;

public final class ApiModule {

    public final BravivoApi createApi() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new StatusLoggingInterceptor());

        // The base URL comes from the api.base.url system property when it is set, otherwise from
        // the built-in address. Converters are tried in the order added, so String and primitive
        // bodies go through the scalars converter and everything else goes through Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://203.0.113.10:9000"))
                .client(clientBuilder.build())
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(BravivoApi.class);
    }
}
