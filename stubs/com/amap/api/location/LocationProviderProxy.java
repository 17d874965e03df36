// Stands in for AMap's location SDK (com.amap.api.location), which is not served: the provider names.
package com.amap.api.location;

public class LocationProviderProxy {
    /** AMap's network positioning; here Android's network provider (plus GPS while enabled). */
    public static final String AMapNetwork = "lbs";
}
