/*
 * Wraps a single token string in a field named token.
 */
package com.obroro.apphostauthclient;

public class JToken {
    private String token;

    public JToken(String token) {
        this.token = token;
    }
}
