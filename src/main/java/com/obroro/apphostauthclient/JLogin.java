/*
 * Holds the login credentials, which login sends as a JSON body with username and password fields.
 */
package com.obroro.apphostauthclient;

public class JLogin {
    private String username;
    private String password;

    public JLogin(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
