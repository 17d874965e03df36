/*
 * Runs the gesture-password steps of the gesture setting screen, using flags kept on the activity.
 * While isNew is false, the MD5 of the drawn gesture is compared with the stored hash. A match
 * sets isNew, so the next gesture starts a new password. A new password needs two matching draws.
 * The first draw is held in firstGesture and the second is compared with it. On a match, the hash
 * is saved and the screen exits.
 */
package com.talsatia.safety.activity;

import android.text.TextUtils;

import com.talsatia.commonlib.http.StringUtils;
import com.talsatia.safety.R;
import com.talsatia.safety.view.GestureCallback;

class GestureInputListener implements GestureCallback {
    final GestureSettingActivity activity;

    GestureInputListener(final GestureSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(final String result) {
        if (!activity.isNew) {  // 验证原来的密码
            final String pwd = activity.settings.getGesture();
            // If no gesture is stored, nothing happens and the activity stays in verify mode.
            if (!TextUtils.isEmpty(pwd)) {
                if (pwd.equals(StringUtils.md5(result))) {
                    activity.showToast(R.string.correct_pwd);
                    activity.showSetTips();
                    activity.isNew = true;      // 标记为新密码
                } else {
                    activity.showToast(R.string.incorrect_pwd);
                    activity.showConfirmTips();
                }
            }
        } else {  // 设置新的密码
            if (activity.firstGestureDrawn) {         // 第二次设置手势密码
                if (activity.firstGesture.equals(result)) {
                    // A from value of 0 picks the first-time success message; any other value
                    // picks the reset message.
                    activity.showToast((activity.from == 0) ?
                            R.string.set_success : R.string.repwd_success);

                    activity.settings.setGesture(StringUtils.md5(result));
                    activity.settings.save();
                    activity.exitSetting();
                } else {
                    activity.showToast(R.string.pwd_not_the_same);
                    // Clearing the flag makes the next draw count as a fresh first gesture.
                    activity.firstGestureDrawn = false;
                    activity.showSetTips();
                }
            } else {                            // 第一次设置手势密码
                activity.firstGesture = result;      // 记住第一次手势
                activity.firstGestureDrawn = true;    // 下次进入到重设流程
                activity.showGestureTips(result);
            }
        }
    }
}
