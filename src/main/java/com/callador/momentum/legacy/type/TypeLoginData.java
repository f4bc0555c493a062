/*
 * Mutable holder of a user name, password and logged-in flag; the fields stay null or false until
 * set.
 */
package com.callador.momentum.legacy.type;

public class TypeLoginData {
    private String user;
    private String password;
    private boolean loggedIn;

    public String getUser() { return user; }
    public void setUser(String user) { this.user = user; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public boolean isLoggedIn() { return loggedIn; }
    public void setLoggedIn(boolean loggedIn) { this.loggedIn = loggedIn; }
}
