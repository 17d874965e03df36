/*
 * Appends "/getSmsMessageCode" to the request path; VerifyManager.requestSmsCode uses it.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.UrlProcessor;

final class SmsMessageCodeUrl implements UrlProcessor {
    @Override
    public String processUrl(String path) {
        return path + "/getSmsMessageCode";
    }
}
