/*
 * Click handler for a location row: it opens MapActivity with the adapter's activity, the location
 * built at bind time and the chat contact.
 */
package com.talsatia.safety.adapter;

import android.view.View;

import com.talsatia.safety.activity.MapActivity;
import com.talsatia.safety.bean.LocationAMap;

class LocationClickListener implements View.OnClickListener {

    final ChatMessageAdapter adapter;
    final LocationAMap location;

    LocationClickListener(ChatMessageAdapter adapter, LocationAMap loc) {
        this.adapter = adapter;
        this.location = loc;
    }

    @Override
    public void onClick(View view) {
        MapActivity.start(adapter.activity, location, adapter.contact);
    }
}
