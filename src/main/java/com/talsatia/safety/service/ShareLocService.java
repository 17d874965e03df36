/*
 * Runs location sharing as a foreground service. Each start posts an ongoing notification that
 * opens MainActivity, marks TrailManager as sharing, and restarts LocationHelper. It then sends
 * every fix to ShareLocationCallback under the trail id carried in the start intent. Destroying
 * the service marks sharing false, stops location, and refreshes the ContactsFragment share state,
 * so TrailManager and the UI follow the service's life.
 */
package com.talsatia.safety.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.talsatia.safety.R;
import com.talsatia.safety.account.TrailManager;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.fragment.ContactsFragment;
import com.talsatia.safety.util.LocationHelper;

/**
 * Foreground service that shares location while TrailManager reports sharing as true.
 */
public class ShareLocService extends Service {

    public static int requestCode = 0;
    private static ShareLocService instance = null;

    public static void stop() {
        if (instance != null) {
            instance.stopSelf();
        }
        // instance is cleared at once rather than in onDestroy, so a second stop before
        // destruction calls nothing.
        instance = null;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ShareLocService.class);
        // The trail id is read when start is called and travels inside the intent, so the service
        // shares under whatever share is current at that moment.
        intent.putExtra("share_trail_id", TrailManager.getCurrentShare().getTrailId());
        context.startService(intent);
    }

    private void refreshContacts() {
        if (ContactsFragment.getInstance() != null) {
            ContactsFragment.getInstance().refreshShareState();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        TrailManager.setSharing(false);
        LocationHelper.stopLocation();
        refreshContacts();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String trailId = intent.getStringExtra("share_trail_id");
        Notification noti;
        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle(getString(R.string.sharing_notification_title))
                .setContentText(getString(R.string.sharing_notification_text))
                .setSmallIcon(R.drawable.ic_stat_gps);
        // build took over from getNotification in Jelly Bean; older systems only have
        // getNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            noti = builder.build();
        } else {
            noti = builder.getNotification();
        }
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.putExtra("which_tag", "care");
        // requestCode grows on each start, so each start gets its own PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        noti.contentIntent = contentIntent;
        // Every start reuses id 1, so a later start updates the same notification instead of
        // adding a second one.
        startForeground(1, noti);
        requestCode++;
        instance = this;
        TrailManager.setSharing(true);
        refreshContacts();
        // A start while sharing (a friend added) replaces the running fixes, which stop would miss.
        LocationHelper.stopLocation();
        LocationHelper.startLocation(this, new ShareLocationCallback(this, trailId));
        // A restart after the process was killed gets the intent again, with its trail id.
        return START_REDELIVER_INTENT;
    }
}
