/*
 * Receives a binary HTTP download, turns byte counts into percent progress and writes the whole
 * body to the target file, reporting to the FileDownloadCallback. Unlike the bean handlers, it
 * neither reads the shared cancelled flag nor touches the timeout callback. The allowed content
 * types are handed to BinaryHttpResponseHandler, which checks the response against them.
 */
package com.talsatia.commonlib.http;

import cz.msebera.android.httpclient.Header;

import com.loopj.android.http.BinaryHttpResponseHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class FileDownloadHandler extends BinaryHttpResponseHandler {
	final File targetFile;
	final FileDownloadCallback callback;

	FileDownloadHandler(String[] allowedContentTypes, File targetFile, FileDownloadCallback callback) {
		super(allowedContentTypes);
		this.targetFile = targetFile;
		this.callback = callback;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		Logger.error("request failed, status code is " + statusCode);

		String errMsg = error.getMessage();
		Logger.error(errMsg);
		if (callback != null) {
			callback.onFailure(statusCode, errMsg);
		}
	}

	@Override
	public void onProgress(long bytesWritten, long totalSize) {
		super.onProgress(bytesWritten, totalSize);
		if (callback != null) {
			// Without a content length the total is unknown, and no progress is reported.
			if (totalSize > 0) {
				// The division is done in double so it is not truncated to 0 before scaling; e.g.
				// 512 of 2048 bytes gives 0.25 * 100 = 25.
				int percent = (int) ((double) bytesWritten / totalSize * 100);
				callback.onProgress(percent);
			}
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, final byte[] responseBody) {
		// The whole file arrives as one in-memory array and is written in a single call.
		Logger.debug("apk size: " + responseBody.length);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(targetFile);
			out.write(responseBody);
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				// A write failure is reported with code -1, and the return skips onSuccess while
				// finally still closes the stream.
				callback.onFailure(-1, e.getMessage());
			}
			return;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// the stream is closed before reporting success
		if (callback != null) {
			callback.onSuccess();
		}
	}
}
