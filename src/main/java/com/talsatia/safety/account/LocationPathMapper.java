/*
 * Rewrites a request path by replacing each "lastLocation" in it with "locationAMap/friend"; paths
 * without it come back unchanged.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.UrlProcessor;

/**
 * 好友位置请求路径生成器
 */
final class LocationPathMapper implements UrlProcessor {
	@Override
	public String processUrl(String path) {
		return path.replace("lastLocation", "locationAMap/friend");
	}
}
