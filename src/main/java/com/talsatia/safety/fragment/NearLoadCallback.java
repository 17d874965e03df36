/*
 * Completes a first-page search. On success, the page counter advances and the collected results
 * replace nearList. Either outcome calls finishLoadMore to restore pull-load.
 */
package com.talsatia.safety.fragment;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Near;

import java.util.List;

class NearLoadCallback implements LoadListener {
    final NearFragment fragment;
    final List results;

    /**
     * list is the same instance given to NearbySearchApi.search, and it is read only when a
     * callback fires.
     */
    NearLoadCallback(NearFragment fragment, List list) {
        this.fragment = fragment;
        results = list;
    }

    @Override
    public void onSuccess(Integer statusCode, String message) {
        // 页码递增
        fragment.page++;
        // 保存数据
        fragment.nearList.clear();
        // The clear above drops earlier pages, so after a refresh the list holds only page 1 and
        // page becomes 2.
        for (Object result : results) {
            fragment.nearList.add((Near) result);
        }
        fragment.adapter.notifyDataSetChanged();
        // 停止加载
        fragment.finishLoadMore();
    }

    @Override
    public void onFailure(Integer statusCode, String message) {
        fragment.finishLoadMore();
    }

}
