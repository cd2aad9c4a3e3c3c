/*
 * Carries a single string, type, read through its getter; nothing in this class sets it.
 */
package com.calvovo.module_login;

/**
 * The server's answer on whether a phone number has an account: "new", "password_not_set" or
 * another type for an account with a password.
 */
public class UserNewOrOld {
    private String type;

    public String getType() {
        return type;
    }
}
