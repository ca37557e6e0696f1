/*
 * Runs the whole client flow against a live server: it logs in with command-line credentials,
 * validates the returned token to fetch the user, appends a tag, pushes the update, then prints
 * all tags.
 */
package com.obroro.apphostauthclient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

/**
 * A caller's example: java Example SERVER_URL USERNAME PASSWORD
 */
public class Example {

    public static void main(String[] args) throws Exception {
        JAuthenticationService auth = new JAuthAPI(args[0]).getTokenService();
        Response<JLoginResponse> login = auth.login(new JLogin(args[1], args[2]));
        // A refused login has no body, so stop before reading the token.
        if (!login.isSuccessful()) {
            System.out.println("Login refused: HTTP " + login.code());
            return;
        }
        JUser user = auth.validateToken(login.body().getToken()).body();
        // Copy into an ArrayList because Arrays.asList is fixed-size and add would throw.
        List<String> tags = new ArrayList<>(Arrays.asList(user.getTagAsList()));
        System.out.println("User " + user.getId() + " " + user.getName() + " " + tags);
        tags.add("example");
        user.setTag(String.join(",", tags));
        System.out.println("Update: HTTP " + auth.updateUser(user).code());
        System.out.println("Tags: " + auth.getTags().body());
    }
}
