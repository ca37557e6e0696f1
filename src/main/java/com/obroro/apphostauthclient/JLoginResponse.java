/*
 * Receives the token field parsed from a successful login response body.
 */
package com.obroro.apphostauthclient;

public class JLoginResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
