package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Near;

import java.util.List;

/**
 * Looks up police stations (type 1) or hospitals (type 2) near a location, nearest first.
 */
public class NearbySearchApi extends ApiHelper {

    /**
     * Loads one page into list; location is "longitude,latitude".
     */
    public static void search(int page, List list, String location, int type, LoadListener listener) {
        Near condition = new Near();
        condition.setType(type);
        loadPage(page, condition, list, Near.class, listener, null, new KeyValueParams("location", location));
    }
}
