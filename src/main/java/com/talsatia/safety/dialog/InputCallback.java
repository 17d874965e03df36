/*
 * Receives the non-empty text confirmed in InputDialog.
 */
package com.talsatia.safety.dialog;

public interface InputCallback {

    public void onTextEntered(String text);
}
