/*
 * Declares the authentication server's token, user-update and tag endpoints for Retrofit to
 * implement; each method returns an unstarted Call.
 */
package com.obroro.apphostauthclient;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

interface IAuthAPI {

    @POST("auth/api/v1/token")
    Call<JLoginResponse> login(@Body JLogin login);

    @POST("auth/api/v1/token/valid")
    Call<JUser> validateToken(@Body JToken token);

    /**
     * The id fills the path placeholder, and the whole user object is sent as the body.
     */
    @PUT("auth/api/v1/users/{id}")
    Call<ResponseBody> updateUser(@Path("id") Long id, @Body JUser user);

    @GET("auth/api/v1/tags")
    Call<Map<String, JUserTag>> getTags();

}
