/*
 * Appends "/qntoken" to the request path, so "upload" becomes "upload/qntoken".
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.UrlProcessor;

final class QiniuTokenUrl implements UrlProcessor {
    @Override
    public String processUrl(String path) {
        return path + "/qntoken";
    }
}
