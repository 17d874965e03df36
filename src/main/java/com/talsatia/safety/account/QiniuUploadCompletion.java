/*
 * Turns a Qiniu upload completion into a ResultListener call: success when the response info
 * reports OK, otherwise a failure with code 0 and the info's error text.
 */
package com.talsatia.safety.account;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

final class QiniuUploadCompletion implements UpCompletionHandler {
    final ResultListener listener;

    QiniuUploadCompletion(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void complete(String fileName, ResponseInfo info, JSONObject response) {
        // With a null listener the completion does nothing; the file name and the JSON response
        // are never read.
        if (listener != null) {
            if (info.isOK()) {
                listener.onSuccess();
            } else {
                listener.onFailure(0, info.error);
            }
        }
    }
}
