/*
 * Holds the token given at construction, and has no setter.
 */
package com.renrilin.stepaward.business.net.bean.account;

/**
 * The answer of a log-in: the account's token.
 */
public class LoginResultBean {
    private String token;

    public LoginResultBean(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
