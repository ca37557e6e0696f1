/*
 * Wraps the generated endpoint interface with two methods per operation: one blocks and returns
 * the Retrofit Response, and the other enqueues the request and reports through a callback. Each
 * method makes a fresh Call, because a Retrofit Call can run only once.
 */
package com.obroro.apphostauthclient;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JAuthenticationService {

    private final IAuthAPI authService;

    public JAuthenticationService(IAuthAPI authService) {
        this.authService = authService;
    }

    /**
     * execute() blocks the calling thread; a non-2xx status still returns a Response, while
     * network failures throw IOException.
     */
    public Response<JUser> validateToken(final String token) throws IOException {
        Call<JUser> call = authService.validateToken(new JToken(token));
        return call.execute();
    }

    /**
     * The callback runs later, and network failures reach onFailure instead of being thrown.
     */
    public void validateToken(final String token, Callback<JUser> callback) {
        Call<JUser> call = authService.validateToken(new JToken(token));
        call.enqueue(callback);
    }

    public Response<JLoginResponse> login(final JLogin login) throws IOException {
        Call<JLoginResponse> call = authService.login(login);

        return call.execute();
    }

    public void login(final JLogin login, Callback<JLoginResponse> callback) {
        Call<JLoginResponse> call = authService.login(login);
        call.enqueue(callback);
    }

    public Response<ResponseBody> updateUser(final JUser user) throws IOException {
        // The path id is read from the user itself, so the user must be non-null, and Retrofit
        // refuses a null path value.
        Call<ResponseBody> call = authService.updateUser(user.getId(), user);

        return call.execute();
    }

    public void updateUser(final JUser user, Callback<ResponseBody> callback) {
        Call<ResponseBody> call = authService.updateUser(user.getId(), user);
        call.enqueue(callback);
    }

    public Response<Map<String, JUserTag>> getTags() throws IOException {
        Call<Map<String, JUserTag>> call = authService.getTags();

        return call.execute();
    }

    public void getTags(Callback<Map<String, JUserTag>> callback) {
        Call<Map<String, JUserTag>> call = authService.getTags();
        call.enqueue(callback);
    }

}
