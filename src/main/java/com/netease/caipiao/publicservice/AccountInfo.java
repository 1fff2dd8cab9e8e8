/*
 * Holds one account's fields as plain getters and setters with no checks: userName, id, token,
 * session and a numeric state. Any string field stays null until set, and state stays 0, which the
 * existing field comment reads as not logged in.
 */
package com.netease.caipiao.publicservice;

public class AccountInfo {
    private String userName;
    private String id;
    private String token;
    private String session;
    /**
     * State 1 is a logged-in user; 0 (the default) is not logged in.
     */
    private int state;

    public String getUserName() {
        return userName;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getSession() {
        return session;
    }

    public int getState() {
        return state;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setState(int state) {
        this.state = state;
    }
}
