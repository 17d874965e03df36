/*
 * Hook that may rewrite a request URL before sending; its return value is used.
 */
package com.talsatia.commonlib.callback;

public interface UrlProcessor {
	String processUrl(String url);
}
