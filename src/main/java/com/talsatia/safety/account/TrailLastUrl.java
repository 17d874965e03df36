/*
 * Appends "/last" to the request path, so "trail" becomes "trail/last".
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.UrlProcessor;

final class TrailLastUrl implements UrlProcessor {
    @Override
    public String processUrl(String path) {
        return path + "/last";
    }
}
