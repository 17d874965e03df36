/*
 * Wires SafetyFragment's phone, alarm and light buttons to their fields and to debounced click
 * listeners. It also gives the vibrate view a long-click listener that calls shake. Each of the
 * four views must exist in the layout. unbind clears only the three fields and leaves the
 * listeners on the views.
 */
package com.talsatia.safety.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talsatia.safety.R;

public class SafetyFragment$$ViewBinder implements ViewBinder<SafetyFragment> {
  @Override
  public void bind(final Finder finder, final SafetyFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'phone'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view.setOnClickListener(new PhoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_alarm, "field 'ivAlarm' and method 'alarm'");
    target.ivAlarm = finder.castView(view, R.id.iv_alarm, "field 'ivAlarm'");
    view.setOnClickListener(new AlarmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_light, "field 'ivLight' and method 'light'");
    target.ivLight = finder.castView(view, R.id.iv_light, "field 'ivLight'");
    view.setOnClickListener(new LightClickListener(this, target));
    // The vibrate view gets no field, only a long-click handler. The finder is handed to that
    // handler so it can cast the view to ImageView when shake is called.
    view = finder.findRequiredView(source, R.id.iv_vibrate, "method 'shake'");
    view.setOnLongClickListener(new ShakeLongClickListener(this, target, finder));
  }

  @Override
  public void unbind(SafetyFragment target) {
    target.ivPhone = null;
    target.ivAlarm = null;
    target.ivLight = null;
  }
}
