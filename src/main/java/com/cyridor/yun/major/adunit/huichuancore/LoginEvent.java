/*
 * Pairs an event type with a token; both are set once in the constructor and read directly.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * A log-in or log-out: its type and the account's token (empty when logged out).
 */
public class LoginEvent {
    public final int type;
    public final String token;

    public LoginEvent(int type, String token) {
        this.type = type;
        this.token = token;
    }
}
