/*
 * Drops the last six characters of the request path and appends "/preresetpassword"; a path
 * shorter than six characters throws StringIndexOutOfBoundsException.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.UrlProcessor;

final class PreResetPasswordUrl implements UrlProcessor {
    @Override
    public String processUrl(String path) {
        return path.substring(0, path.length() - 6) + "/preresetpassword";
    }
}
