/*
 * Receives download progress as whole percents, then success or a failure code with a message.
 */
package com.talsatia.commonlib.http;

public interface FileDownloadCallback {
	void onSuccess();

	void onProgress(int percent);

	void onFailure(Integer code, String msg);
}
