/*
 * Builds a Retrofit client for a given server base URL and wraps it in a JAuthenticationService.
 */
package com.obroro.apphostauthclient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JAuthAPI {

    private String authServer;

    public JAuthAPI(String authServer) {
        this.authServer = authServer;
    }

    /**
     * Each call builds a new OkHttp client with 5-second read and connect timeouts, so returned
     * services share no HTTP client.
     */
    public JAuthenticationService getTokenService() {

        OkHttpClient ok = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(authServer)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ok)
                .build();

        IAuthAPI api = retrofit.create(IAuthAPI.class);
        return new JAuthenticationService(api);
    }

}
