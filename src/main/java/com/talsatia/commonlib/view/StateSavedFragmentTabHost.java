package com.talsatia.commonlib.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabHost whose tabs are android.app.Fragments shown in a container outside the tab widget.
 * Leaving a tab detaches its fragment and coming back attaches it again, so each fragment keeps
 * its state. The layout holds the usual @android:id/tabs TabWidget and @android:id/tabcontent.
 */
public class StateSavedFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private static class TabInfo {
        final String tag;
        final Class<?> cls;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> cls, Bundle args) {
            this.tag = tag;
            this.cls = cls;
            this.args = args;
        }
    }

    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager manager;
    private int containerId;
    private TabInfo currentTab;
    private OnTabChangeListener outerListener;

    public StateSavedFragmentTabHost(Context context) {
        super(context);
    }

    public StateSavedFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        setup();
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        outerListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> cls, Bundle args) {
        // The tab content is an empty view: the fragment goes to the container instead.
        tabSpec.setContent(new TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                return new View(context);
            }
        });
        TabInfo info = new TabInfo(tabSpec.getTag(), cls, args);
        // After a restart the manager may still hold this tab's fragment: keep it, hidden.
        info.fragment = manager.findFragmentByTag(info.tag);
        if (info.fragment != null && !info.fragment.isDetached()) {
            manager.beginTransaction().detach(info.fragment).commit();
        }
        tabs.add(info);
        addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo next = null;
        for (TabInfo info : tabs) {
            if (info.tag.equals(tabId)) {
                next = info;
            }
        }
        if (next != null && next != currentTab) {
            FragmentTransaction ft = manager.beginTransaction();
            if (currentTab != null && currentTab.fragment != null) {
                ft.detach(currentTab.fragment);
            }
            if (next.fragment == null) {
                next.fragment = Fragment.instantiate(context, next.cls.getName(), next.args);
                ft.add(containerId, next.fragment, next.tag);
            } else {
                ft.attach(next.fragment);
            }
            ft.commit();
            currentTab = next;
        }
        if (outerListener != null) {
            outerListener.onTabChanged(tabId);
        }
    }
}
