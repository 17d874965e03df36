/*
 * Handles the outcome of a load for ShareLocationDialog. On success it starts ShareLocService with
 * the dialog's activity; on failure it shows the returned message as a toast through that
 * activity.
 */
package com.talsatia.safety.dialog;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.service.ShareLocService;

class ShareLocCallback implements LoadListener {
    final ShareLocationDialog owner;

    ShareLocCallback(ShareLocationDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Integer what, String msg) {
        // 开始服务
        ShareLocService.start(owner.activity);
    }

    @Override
    public void onFailure(Integer what, String msg) {
        owner.activity.showToast(msg);
    }

}
