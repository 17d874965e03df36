package com.talsatia.safety.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talsatia.safety.R;

/**
 * A ListView with a pull-down header (row 0, so item clicks arrive at position + 1) and a footer.
 * Pulling the header past its full height and letting go calls onRefresh; pulling up at the end
 * of the list, or tapping the footer, calls onLoadMore. The header and footer rows are not
 * clickable as items.
 */
public class XListView extends ListView {

    /** Finger distance per pixel of header height, so the pull feels heavy. */
    private static final float PULL_RATIO = 1.8f;

    private final View headerContent;
    private final TextView headerHint;
    private final View headerProgress;
    private final int headerHeight;
    private final View footerContent;
    private final TextView footerHint;
    private final View footerProgress;

    private XListViewListener listener;
    private boolean refreshEnabled = true;
    private boolean loadEnabled = true;
    private boolean refreshing;
    private boolean loading;
    private float lastY;
    /** True while a touch pulls the header, so the list itself does not scroll. */
    private boolean pulling;
    /** How far the current touch has pulled the header down, in finger pixels. */
    private float pullDown;
    /** How far the current touch has pulled up at the end of the list. */
    private float pullUp;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View header = View.inflate(context, R.layout.xlistview_header, null);
        headerContent = header.findViewById(R.id.xlistview_header_content);
        headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
        headerProgress = header.findViewById(R.id.xlistview_header_progressbar);
        headerHeight = header.findViewById(R.id.xlistview_header_text).getLayoutParams().height;
        addHeaderView(header, null, false);

        View footer = View.inflate(context, R.layout.xlistview_footer, null);
        footerContent = footer.findViewById(R.id.xlistview_footer_content);
        footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
        footerProgress = footer.findViewById(R.id.xlistview_footer_progressbar);
        footerContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footer, null, false);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        refreshEnabled = enable;
    }

    /** Shows or hides the footer; showing it also ends a running load. */
    public void setPullLoadEnable(boolean enable) {
        loadEnabled = enable;
        footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (enable) {
            stopLoadMore();
        }
    }

    /** Hides the header again. */
    public void stopRefresh() {
        refreshing = false;
        setHeaderHeight(0);
        headerHint.setText(R.string.xlistview_header_hint_normal);
        headerProgress.setVisibility(View.GONE);
    }

    public void stopLoadMore() {
        loading = false;
        footerHint.setText(R.string.xlistview_footer_hint_normal);
        footerProgress.setVisibility(View.GONE);
    }

    private int getHeaderHeight() {
        return headerContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        headerContent.getLayoutParams().height = Math.max(0, height);
        headerContent.requestLayout();
    }

    private void startRefresh() {
        refreshing = true;
        setHeaderHeight(headerHeight);
        headerHint.setText(R.string.xlistview_header_hint_loading);
        headerProgress.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (!loadEnabled || loading) {
            return;
        }
        loading = true;
        footerHint.setText(R.string.xlistview_header_hint_loading);
        footerProgress.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    /** Every touch starts here, also one whose down went to a clickable row or the footer. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getRawY();
            pulling = false;
            pullDown = 0;
            pullUp = 0;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (refreshEnabled && !refreshing && getFirstVisiblePosition() == 0
                        && (pullDown > 0 || dy > 0)) {
                    if (!pulling) {
                        // The list stops tracking this touch, so no scroll or click follows.
                        pulling = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    pullDown = Math.max(0, pullDown + dy);
                    setHeaderHeight((int) (pullDown / PULL_RATIO));
                    headerHint.setText(getHeaderHeight() > headerHeight
                            ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
                    return true;
                }
                if (pulling) {
                    return true;
                }
                if (loadEnabled && !loading && getLastVisiblePosition() == getCount() - 1) {
                    pullUp = Math.max(0, pullUp - dy);
                    footerHint.setText(pullUp > headerHeight
                            ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing && getHeaderHeight() > 0) {
                    if (refreshEnabled && getHeaderHeight() > headerHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                if (!loading && loadEnabled) {
                    footerHint.setText(R.string.xlistview_footer_hint_normal);
                    if (pullUp > headerHeight) {
                        startLoadMore();
                    }
                }
                pullUp = 0;
                if (pulling) {
                    pulling = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
