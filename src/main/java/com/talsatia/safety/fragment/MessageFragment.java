/*
 * Shows a list of messages under a header whose back button toggles the MainActivity menu. The
 * static instance is set in onStart and cleared in onPause, and onStart also posts a reload of the
 * list; while instance is set, refreshMessages can be reached through it.
 */
package com.talsatia.safety.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.fragment.BaseFragment;
import com.talsatia.safety.R;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.adapter.MessageAdapter;
import com.talsatia.safety.util.AvatarSizeHelper;
import com.talsatia.safety.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment implements
		View.OnClickListener {
	/**
	 * Non-null only between onStart and onPause, so readers must check for null.
	 */
	public static MessageFragment instance;
	private View rootView;
	@Bind(R.id.ll_go_back)
	LinearLayout llGoBack;
	@Bind(R.id.rl_header)
	RelativeLayout rlHeader;
	@Bind(R.id.lv_messages)
	ListView lvMessages;
	/**
	 * A field rather than a local, so every adapter built in onCreateView wraps this same list and
	 * it is not reset when the view is recreated.
	 */
	List messages = new ArrayList();
	MessageAdapter adapter;

	public void refreshMessages() {
		// Posts the load task to the UI thread, so it may be called from another thread, but the
		// fragment must be attached because getActivity is used directly.
		getActivity().runOnUiThread(new MessageLoadTask(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_go_back:
			// The cast requires the host activity to be a MainActivity.
			MainActivity activity = (MainActivity) getActivity();
			activity.toggleMenu();
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_message, container,
					false);
		}
		StatusBarUtils.fitStatusBar(rootView);
		ButterKnife.bind(this, rootView);
		AvatarSizeHelper.setViewSize(rlHeader, 0, AvatarSizeHelper.getAvatarSize());
		adapter = new MessageAdapter(getActivity(), R.layout.send_message_item,
				messages);
		lvMessages.setAdapter(adapter);
		lvMessages.setOnItemClickListener(new MessageItemClickListener(this));
		llGoBack.setOnClickListener(this);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		instance = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		instance = this;
		refreshMessages();
	}

}
