/*
 * Shows a paged list of trails for the signed-in user, or for a contact passed in the intent. Each
 * start clears the list, fills it from locally stored trails, then asks the server for the first
 * page. Pulling up asks for trails older than lastStartTime, the start time of the last trail
 * held. Both requests install a session callback first and pass their results to listener objects
 * that hold this activity.
 */
package com.talsatia.safety.activity;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.R;
import com.talsatia.safety.account.TrailManager;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.adapter.TrailAdapter;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.Trail;
import com.talsatia.safety.util.ActionBarUtils;
import com.talsatia.safety.view.xlistview.XListView;
import com.talsatia.safety.view.xlistview.XListViewListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TrailsActivity extends BaseActivity implements XListViewListener {

    @Bind(R.id.lv_trails)
    XListView lvTrails;

    /**
     * The adapter is built over this list, and the adapter is notified after each change to it.
     */
    private List trails = new ArrayList();

    TrailAdapter adapter;

    int userId;

    /**
     * Paging cursor sent when loading older trails. It is reset to this same initial value each
     * time the list is reloaded.
     */
    String lastStartTime = "9999999999999";

    /**
     * Adds every trail in order, moves the cursor to the start time of the last one and notifies
     * the adapter. For example, appending three trails whose last has start time T sets
     * lastStartTime to T. With a null or empty list nothing changes and false is returned.
     */
    boolean appendTrails(final List list) {
        boolean appended = false;
        if (list != null && list.size() != 0) {
            Iterator it = list.iterator();

            while (it.hasNext()) {
                Trail curTrail = (Trail) it.next();
                trails.add(curTrail);
            }

            lastStartTime = ((Trail) trails.get(trails.size() - 1)).getStartTime();
            adapter.notifyDataSetChanged();
            appended = true;
        }
        return appended;
    }

    /**
     * Resets the list to the trails stored locally for userId. It clears the list, resets the
     * cursor, appends the local trails, turns pull-up loading back on and ends any refresh
     * animation.
     */
    final void reloadTrails() {
        trails.clear();
        adapter.notifyDataSetChanged();
        lastStartTime = "9999999999999";
        appendTrails(TrailManager.getLocalTrails(userId));
        lvTrails.setPullLoadEnable(true);
        lvTrails.stopRefresh();
    }

    /**
     * Pull-up loading stays off after this call until something turns it back on, such as
     * reloadTrails.
     */
    private void loadFirstPage() {
        final List list = new ArrayList();

        //刷新期间禁用上拉加载
        lvTrails.setPullLoadEnable(false);

        HttpHelper.setSessionCallback(new TrailsRefreshCallback(this));

        TrailManager.loadTrails(list, userId,
                new TrailsResultListener(this));
    }

    /**
     * Pull-down refresh is turned off during this request, and the same list passed to loadTrails
     * is also given to the result listener.
     */
    private void loadOlderPage() {
        final List list = new ArrayList();
        lvTrails.setPullRefreshEnable(false);

        HttpHelper.setSessionCallback(new TrailsLoadCallback(this));

        TrailManager.loadTrails(list, userId, lastStartTime,
                new TrailsListResultListener(this, list));
    }

    /**
     * 刷新轨迹列表
     */
    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    /**
     * 加载下一页轨迹数据
     */
    @Override
    public void onLoadMore() {
        loadOlderPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trails);
        ButterKnife.bind(this);

        // Without a "contact" extra the trails are the current user's; with one, they are that
        // contact's. The title shows whose trails they are.
        final Contact contact = (Contact) getIntent().getSerializableExtra("contact");
        String title = getString(R.string.title_trails);
        String actionBarTitle = null;

        if (contact == null) {
            userId = UserManager.getCurrentUser().getId();
            actionBarTitle = getString(R.string.current_user);
        } else {
            userId = contact.getContactUserId();
            actionBarTitle = contact.getShowName();
        }

        // The title is the owner label followed by the trails title text.
        actionBarTitle += title;
        ActionBarUtils.showActionBar(this, actionBarTitle, true);

        lvTrails.setPullRefreshEnable(true);
        lvTrails.setPullLoadEnable(true);

        lvTrails.setXListViewListener(this);

        // The adapter must exist before onStart, because reloadTrails notifies it.
        adapter = new TrailAdapter(this, R.layout.listitem_trail, trails);

        lvTrails.setAdapter(adapter);
        lvTrails.setOnItemClickListener(new TrailsItemClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Local trails are shown first, then the first page is requested from the server.
        reloadTrails();
        loadFirstPage();
    }
}
