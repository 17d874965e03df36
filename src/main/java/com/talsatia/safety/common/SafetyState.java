/*
 * Process-wide holder of a sign-in flag, created on first use with the value 1. SignInHandler sets
 * it to 0 after a successful chat sign-in and back to 1 on failure.
 */
package com.talsatia.safety.common;

public class SafetyState {

    private static SafetyState instance;

    private Integer hasSignIn;

    public static SafetyState getInstance() {

        if (instance == null) {
            instance = new SafetyState();
            instance.setHasSignIn(1);
        }
        return instance;
    }

    public Integer getHasSignIn() {
        return hasSignIn;
    }

    public void setHasSignIn(Integer hasSignIn) {
        this.hasSignIn = hasSignIn;
    }

    @Override
    public String toString() {
        return "SafetyState{" +
                ", hasSignIn=" + hasSignIn +
                '}';
    }

}
