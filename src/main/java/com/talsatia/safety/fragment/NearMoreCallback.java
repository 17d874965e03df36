/*
 * Completes a load-more request. On success, the results are appended to nearList and page
 * advances. Either outcome calls finishRefresh to re-enable pull-refresh.
 */
package com.talsatia.safety.fragment;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Near;

import java.util.List;

class NearMoreCallback implements LoadListener {
    final NearFragment fragment;
    final List results;

    NearMoreCallback(NearFragment fragment, List list) {
        this.fragment = fragment;
        results = list;
    }

    @Override
    public void onSuccess(Integer statusCode, String message) {
        // 页码递增
        fragment.page++;
        // 保存数据
        for (Object result : results) {
            // There is no clear here, so page 3 results follow pages 1 and 2, and page then
            // becomes 4.
            fragment.nearList.add((Near) result);
        }
        fragment.adapter.notifyDataSetChanged();
        // 停止加载
        fragment.finishRefresh();
    }

    @Override
    public void onFailure(Integer statusCode, String message) {
        fragment.finishRefresh();
    }

}
