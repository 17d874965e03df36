/*
 * Handles the broadcast that begins danger confirmation. It runs three guards in order, and each
 * one either returns silently or shows a toast and stops. Only when all three pass does it hand
 * off to DangerReporter, with a GestureStartCallback that later opens the confirmation screen.
 */
package com.talsatia.safety.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.account.DangerReporter;
import com.talsatia.safety.activity.GestureConfirmActivity;
import com.talsatia.safety.common.SafetyState;

import java.util.List;

public class StartConfirmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (GestureConfirmActivity.instance != null) {
            //Already running
            return;
        }
        // Any nonzero sign-in value stops here with the sign-in toast; only zero lets the check
        // continue.
        if (SafetyState.getInstance().getHasSignIn().intValue() != 0) {
            Toast.makeText(context, R.string.please_signin, Toast.LENGTH_SHORT).show();
            return;
        }
        List contacts = ContactDao.getContactList();
        if (contacts == null || contacts.size() == 0) {
            Toast.makeText(context, R.string.please_add_contacts, Toast.LENGTH_SHORT).show();
            return;
        }
        DangerReporter.reportDanger(context, new GestureStartCallback(this, context));
    }
}
