/*
 * Shows a menu of three rows: the first two open NearActivity with a type number, and the third
 * opens TrailsActivity. onCreateView inflates the layout once, binds the rows and makes the
 * fragment their click listener, and onDestroyView unbinds them.
 */
package com.talsatia.safety.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.fragment.BaseFragment;
import com.talsatia.safety.R;
import com.talsatia.safety.activity.NearActivity;
import com.talsatia.safety.activity.TrailsActivity;
import com.talsatia.safety.util.StatusBarUtils;

public class DiscoveryFragment extends BaseFragment implements
		View.OnClickListener {

	private View rootView;
	@Bind(R.id.ll_my_near_police)
	LinearLayout llMyNearPolice;
	@Bind(R.id.ll_my_near_hospital)
	LinearLayout llMyNearHospital;
	@Bind(R.id.ll_my_trail_history)
	LinearLayout llMyTrailHistory;

	/**
	 * Passes null as the second argument and the given type as the third; onClick passes 1 for the
	 * police row and 2 for the hospital row.
	 */
	private void openNearActivity(int type) {
		NearActivity.start(getActivity(),null,type);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_my_near_police:
			openNearActivity(1);
			break;
		case R.id.ll_my_near_hospital:
			openNearActivity(2);
			break;
		case R.id.ll_my_trail_history:
			openScreen(TrailsActivity.class);
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is cached, so later calls rebind and re-register listeners on the same
		// row views.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_discovery, container,
					false);
		}
		StatusBarUtils.fitStatusBar(rootView);
		ButterKnife.bind(this, rootView);
		llMyNearPolice.setOnClickListener(this);
		llMyNearHospital.setOnClickListener(this);
		llMyTrailHistory.setOnClickListener(this);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

}
