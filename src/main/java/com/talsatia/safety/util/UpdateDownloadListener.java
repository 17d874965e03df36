/*
 * Receives the result of the update download started by MediaHelper.downloadUpdate. Progress
 * values move the dialog's bar. On success it opens the downloaded file with an ACTION_VIEW intent
 * of the package MIME type and then closes the dialog. On failure it shows the returned message as
 * a toast and closes the dialog.
 */
package com.talsatia.safety.util;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.http.FileDownloadCallback;

import java.io.File;

final class UpdateDownloadListener implements FileDownloadCallback {

	final File apkFile;
	final BaseActivity activity;
	final ProgressDialog progressDialog;
	
	UpdateDownloadListener(File apkFile, BaseActivity activity, ProgressDialog progressDialog){
		this.apkFile = apkFile;
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	public void onSuccess() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		activity.startActivity(intent);
		progressDialog.dismiss();
	}

	@Override
	public void onProgress(int progress) {
		progressDialog.setProgress(progress);
	}

	@Override
	public void onFailure(Integer statusCode, String returnMsg) {
		activity.showToast(returnMsg);
		progressDialog.dismiss();
	}
}
