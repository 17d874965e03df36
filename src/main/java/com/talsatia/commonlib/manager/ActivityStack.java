/*
 * Keeps a static map from activity class name to one open BaseActivity instance, and can finish
 * every tracked activity or all but one. Only the first instance of a class is stored, and removal
 * works only for that stored instance. The finish methods skip activities that are already
 * finishing and never remove entries themselves, so an entry stays until removeActivity is called
 * for it.
 */
package com.talsatia.commonlib.manager;

import android.app.Activity;

import com.talsatia.commonlib.activity.BaseActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ActivityStack {

	// Open activities, keyed by their class name
	public static Map activities = new HashMap();

	public static void addActivity(BaseActivity activity)
	{
		// A second instance of an already tracked class is not stored, so the finish methods never
		// reach it.
		if (activities.get(activity.getClass().getName()) == null)
		{
			activities.put(activity.getClass().getName(), activity);
		}
	}

	public static void removeActivity(Activity activity)
	{
		// Only the tracked instance clears its entry; another instance of its class leaves it.
		if (activities.get(activity.getClass().getName()) == activity)
		{
			activities.remove(activity.getClass().getName());
		}
	}

	public static void finishOthers(Activity activity)
	{
		Iterator<Map.Entry<String, Activity>> it = activities.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry<String, Activity> entry = it.next();
			Activity value = entry.getValue();
			if (value.isFinishing())
			{
				continue;
			}
			// The kept activity is matched with equals. An activity not in the map is allowed, in
			// which case every tracked one is finished.
			if (value.equals(activity))
			{
				continue;
			}
			value.finish();
		}
	}


	public static void finishAll()
	{
		Iterator<Map.Entry<String, Activity>> it = activities.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry<String, Activity> entry = it.next();
			Activity value = entry.getValue();
			if (value.isFinishing())
			{
				continue;
			}
			value.finish();
		}
	}
}
