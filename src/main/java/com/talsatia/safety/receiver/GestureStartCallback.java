/*
 * Reacts to the outcome of a danger report started by StartConfirmReceiver: on success it opens
 * GestureConfirmActivity, and on failure it shows a short failure toast.
 */
package com.talsatia.safety.receiver;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.talsatia.safety.R;
import com.talsatia.safety.account.DangerCallback;
import com.talsatia.safety.activity.GestureConfirmActivity;

class GestureStartCallback implements DangerCallback {
    final StartConfirmReceiver receiver;
    final Context context;

    GestureStartCallback(StartConfirmReceiver receiver, Context context)
    {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(context, GestureConfirmActivity.class);
        // The context may come from a broadcast receiver rather than an activity, and starting an
        // activity from a non-activity context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onFailure() {
        Toast.makeText(context, R.string.trigger_failure, Toast.LENGTH_SHORT).show();
    }
}
