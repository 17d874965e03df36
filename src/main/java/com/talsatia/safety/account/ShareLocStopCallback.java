/*
 * When the user confirms, stops ShareLocService first and then calls TrailManager.stopSharing.
 */
package com.talsatia.safety.account;

import com.talsatia.safety.service.ShareLocService;
import com.talsatia.safety.util.ConfirmCallback;

final class ShareLocStopCallback extends ConfirmCallback {
    @Override
    public void onConfirm() {
        ShareLocService.stop();
        TrailManager.stopSharing();
    }
}
