/*
 * Appends a slash and the suffix to a request path, so "user" with suffix "nick" becomes
 * "user/nick".
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.UrlProcessor;

final class PathSuffixUrl implements UrlProcessor {
    final String suffix;

    PathSuffixUrl(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public String processUrl(String path) {
        return path + "/" + suffix;
    }
}
