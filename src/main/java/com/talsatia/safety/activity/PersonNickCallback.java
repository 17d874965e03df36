/*
 * Finishes a nickname change once the user save returns. On success, the nickname label shows the
 * user's new nick. On failure, the old nick is restored on the user object and the label is left
 * unchanged. The input dialog is dismissed in both cases.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;

class PersonNickCallback implements LoadListener {
    final PersonNickListener listener;
    final String oldNick;

    PersonNickCallback(final PersonNickListener listener, final String oldNick) {
        this.listener = listener;
        this.oldNick = oldNick;
    }

    @Override
    public void onSuccess(final Integer code, final String message) {
        listener.activity.tvNick.setText(listener.activity.user.getNick());
        listener.activity.nickDialog.dismiss();
    }

    @Override
    public void onFailure(final Integer code, final String message) {
        listener.activity.user.setNick(oldNick);
        listener.activity.nickDialog.dismiss();
    }
}
