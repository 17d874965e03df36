package com.talsatia.safety.account;

/**
 * Receives the outcome of reportDanger or relieveDanger; neither method carries details.
 */
public interface DangerCallback {

    void onSuccess();

    void onFailure();

}
