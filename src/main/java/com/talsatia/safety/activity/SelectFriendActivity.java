/*
 * Lets the user pick a friend from a sorted, searchable list that has a letter side bar. onStart
 * starts a FriendLoadThread for this activity, and the search watcher passes typed text to
 * filterFriends. filterFriends rebuilds filteredFriends from friends and notifies the adapter. The
 * adapter is built over filteredFriends itself, so this class refills that list in place instead
 * of replacing it.
 */
package com.talsatia.safety.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.adapter.FriendAdapter;
import com.talsatia.safety.bean.Friend;
import com.talsatia.safety.listener.ClearTextListener;
import com.talsatia.safety.helper.PinyinConverter;
import com.talsatia.safety.util.ActionBarUtils;
import com.talsatia.safety.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SelectFriendActivity extends BaseActivity {

    @Bind(R.id.et_search)
    EditText etSearch;

    @Bind(R.id.iv_clear)
    ImageView ivClear;

    FriendAdapter adapter;

    @Bind(R.id.lv_friends)
    ListView lvFriends;

    @Bind(R.id.tv_dlg)
    TextView tvDlg;

    @Bind(R.id.sb_index)
    SideBar sbIndex;

    /**
     * The full friend list that filterFriends reads; it must be set before the first filter runs.
     */
    List friends;
    private List filteredFriends = new ArrayList<>();
    private PinyinConverter pinyinConverter = PinyinConverter.getInstance();

    /**
     * Empty or null text copies every friend. Otherwise a friend is kept when the converted name
     * starts with the text or the raw name contains it. Both tests are case-sensitive because
     * startsWith and contains compare characters exactly.
     */
    void filterFriends(String text) {
        filteredFriends.clear();

        if (TextUtils.isEmpty(text)) {
            Iterator iterator = friends.iterator();

            while (iterator.hasNext()) {
                filteredFriends.add((Friend) iterator.next());
            }
        } else {
            Iterator iterator = friends.iterator();

            while (iterator.hasNext()) {
                Friend friend = (Friend) iterator.next();
                String name = friend.getName();

                // match on the start of the converted name or anywhere in the name itself
                if (pinyinConverter.toPinyin(name).startsWith(text) || name.contains(text)) {
                    filteredFriends.add(friend);
                }
            }
        }

        // Sorts by Friend's natural order, which needs Friend to be Comparable, before the adapter
        // redraws.
        Collections.sort(filteredFriends);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_friend);

        ButterKnife.bind(this);

        ActionBarUtils.showActionBar(this, getString(R.string.title_select_friend), true);

        sbIndex.setDlg(tvDlg);
        sbIndex.setLetterCallback(new SelectFriendSectionListener(this));

        adapter = new FriendAdapter(this, R.layout.item_select_friend, filteredFriends);
        lvFriends.setAdapter(adapter);
        lvFriends.setOnItemClickListener(new SelectFriendItemClickListener(this));

        etSearch.addTextChangedListener(new SelectFriendSearchWatcher(this, ivClear));

        ivClear.setOnClickListener(new ClearTextListener(etSearch));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Starts a new load each time the activity becomes visible, not only on creation.
        new FriendLoadThread(this).start();
    }
}
