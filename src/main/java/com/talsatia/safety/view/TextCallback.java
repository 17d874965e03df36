/*
 * Single-method callback that hands one text string to its implementer.
 */
package com.talsatia.safety.view;

public interface TextCallback {
    void onInput(String text);
}
