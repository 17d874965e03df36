/*
 * Shows places around either the user's own position or a chosen contact's last known position, in
 * a pull-to-refresh list. Every onStart and every pull-refresh goes through loadData. With no
 * contact, it asks for one location fix. With a contact, it first syncs last locations, then reads
 * the contact's coordinates. Both paths end in searchNearby, which fetches page 1 and replaces the
 * list. loadMoreNearby fetches the current page and appends to it. noContact defaults to false, so
 * the contact path runs unless withContact sets a null contact.
 */
package com.talsatia.safety.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.fragment.BaseFragment;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.R;
import com.talsatia.safety.account.LastLocationDao;
import com.talsatia.safety.account.NearbySearchApi;
import com.talsatia.safety.adapter.NearAdapter;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.LastLocation;
import com.talsatia.safety.dialog.ListDialog;
import com.talsatia.safety.util.LocationHelper;
import com.talsatia.safety.util.StatusBarUtils;
import com.talsatia.safety.view.xlistview.XListView;
import com.talsatia.safety.view.xlistview.XListViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看好友周边
 *
 */
public class NearFragment extends BaseFragment implements XListViewListener{
    @Bind(R.id.lv_near) XListView lvNear;

    /**
     * Search center passed to NearbySearchApi. NearLocationListener writes it as
     * "longitude,latitude", while loadLastLocation copies the stored value as is.
     */
    String location; // 搜索中心点坐标
    private Contact contact; // 好友
    /**
     * Set only by withContact and passed unchanged to every NearbySearchApi.search call.
     */
    private int index;
    private boolean noContact; // 没有选择好友

    private View rootView;
    Context context; // 上下文
    ListDialog dialog; // 电话对话框
    NearAdapter adapter; // 适配器
    /**
     * The adapter wraps this same list. The load callbacks change it in place and then notify,
     * rather than replacing the reference.
     */
    List nearList = new ArrayList(); // 周边地址列表
    /**
     * Next page to request. searchNearby resets it to 1 and each successful load increments it, so
     * after the first page it is 2 and loadMoreNearby asks for page 2.
     */
    int page = 1; // 分页页码

    /**
     * 初始化
     */
    private void loadData() {
        // 停用加载更多
        lvNear.setPullLoadEnable(false);
        // 无选择的好友，以自己的位置定位
        if (noContact) {
            // 获取位置
            LocationHelper.requestSingleLocation(getActivity(), new NearLocationListener(this));
        } else {
            // 先同步位置，再加载好友位置
            HttpHelper.setSessionCallback(new NearRefreshStartListener(this));
            // The callback is registered first, so a timeout of this sync goes on to
            // loadLastLocation through NearRefreshStartListener. Success and failure also continue
            // there, through NearLoadErrorListener.
            LastLocationDao.loadLastLocations(new NearLoadErrorListener(this));
        }
    }

    /**
     * 加载好友位置
     */
    final void loadLastLocation() {
        // 获取好友最后位置
        LastLocation lastLocation = LastLocationDao.findLastLocation(contact.getContactUserId().intValue());
        // When the contact has no stored location, a toast is shown and the hosting activity is
        // closed instead of searching.
        if (lastLocation == null) {
            // 无定位信息
            showToast(R.string.loc_null);
            getActivity().finish();
        } else {
            // 提取坐标
            location = lastLocation.get_location();
            searchNearby();
        }
    }

    /**
     * 搜索周边
     */
    final void searchNearby() {
        // 首页加载
        page = 1;
        // 数据列表
        List list = new ArrayList();
        // Registers NearLoadStartListener so that a timeout restores the pull controls. The fresh
        // list goes to both the search and NearLoadCallback, which reads it when the request ends.
        HttpHelper.setSessionCallback(new NearLoadStartListener(this));
        // 搜索
        NearbySearchApi.search(page, list, location, index, new NearLoadCallback(this, list));
    }

    private void loadMoreNearby() {
        // 数据列表
        List list = new ArrayList();
        // Pull-refresh is switched off while a further page loads; finishRefresh turns it back on.
        lvNear.setPullRefreshEnable(false);
        HttpHelper.setSessionCallback(new NearRefreshListener(this));
        // 搜索
        NearbySearchApi.search(page, list, location, index, new NearMoreCallback(this, list));
    }

    /**
     * Runs after a first-page search: it re-enables pull-load, which loadData switched off, and
     * stops the refresh indicator. lvNear is null once the view is unbound, so late callbacks skip
     * the view.
     */
    final void finishLoadMore() {
        if (lvNear != null) {
            lvNear.setPullLoadEnable(true);
            lvNear.stopRefresh();// 停止刷新
        }
    }

    /**
     * Runs after a load-more: it re-enables pull-refresh and stops the load-more indicator, with
     * the same null check.
     */
    final void finishRefresh() {
        if (lvNear != null) {
            lvNear.setPullRefreshEnable(true);
            lvNear.stopLoadMore();
        }
    }

    /**
     * 以好友定位
     */
    public NearFragment withContact(Contact contact, int index) {
        // Chaining setter. A null contact switches loadData to the user's own location fix.
        this.contact = contact;
        this.index = index;
        noContact = contact == null;
        return this;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadMoreNearby();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 绘制
        if (rootView == null) {
            // Inflated only once and reused when the view is created again. The binding, dialog,
            // adapter and listeners below are still set up again each time.
            rootView = inflater.inflate(R.layout.fragment_near, container, false);
        }
        // 适配状态栏
        StatusBarUtils.fitStatusBar(rootView);
        // 注入
        ButterKnife.bind(this, rootView);

        context = getActivity();
        // dialog stays null outside a BaseActivity, and NearCallTask then shows no number
        // list.
        if (context instanceof BaseActivity)
            dialog = new ListDialog((BaseActivity) context);
        // 设置列表
        lvNear.setPullRefreshEnable(true);
        // Enabled here, but loadData switches pull-load off again until the first page arrives.
        lvNear.setPullLoadEnable(true);
        lvNear.setXListViewListener(this);
        // The adapter is built over nearList itself, which is why the callbacks edit nearList and
        // then call notifyDataSetChanged.
        adapter = new NearAdapter(getActivity(), R.layout.item_near, nearList);
        lvNear.setAdapter(adapter);
        // 列表选择
        lvNear.setOnItemClickListener(new NearItemClickListener(this));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start triggers a full reload from page 1, not only the first start.
        loadData();
    }

}
