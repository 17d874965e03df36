// Stand-in for the chat SDK's checked exception (com.easemob), written for this app's callers.
package com.easemob.exceptions;

public class EaseMobException extends Exception {

    public EaseMobException(String message) {
        super(message);
    }
}
