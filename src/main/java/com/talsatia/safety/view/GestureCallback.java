/*
 * Receives a finished gesture as the string of point numbers touched, in order.
 */
package com.talsatia.safety.view;

public interface GestureCallback {
    void onComplete(String gesture);
}
