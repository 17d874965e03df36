/*
 * Starts and relieves danger reports through the shared currentDanger: reportDanger replaces it
 * with a new report, then requests one location fix whose listener submits it.
 */
package com.talsatia.safety.account;

import android.content.Context;

import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.safety.bean.Danger;
import com.talsatia.safety.util.LocationHelper;

public class DangerReporter extends ApiHelper {

    static Danger currentDanger;

    public static void reportDanger(Context context, DangerCallback callback) {
        currentDanger = new Danger();
        LocationHelper.requestSingleLocation(context, new DangerLocationListener(callback));
    }

    public static void relieveDanger(DangerCallback callback) {
        // Without a pending report carrying an id, nothing is sent and the callback never runs.
        if (currentDanger != null && currentDanger.getId() != null) {
            deleteById(currentDanger, Danger.class, new DangerRelieveListener(callback),
                    null, null);
        }
    }

}
