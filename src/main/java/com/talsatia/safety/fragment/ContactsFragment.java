/*
 * Shows a night-style map of the contacts' last known positions, plus a button that starts or
 * stops sharing the user's location. onCreateView binds the views, creates the map and share
 * dialog, then sets up the button and the map; map setup ends by asking LastLocationDao to load
 * locations. addMarkers redraws one marker per location whose sender is a known contact. The
 * fragment is also the map's LocationSource, so the map calls activate and deactivate to start and
 * stop a location request whose data goes to a LocationHelper built around the map's listener.
 * onStart brings the share button in line with TrailManager's sharing state.
 */
package com.talsatia.safety.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.fragment.BaseFragment;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.account.LastLocationDao;
import com.talsatia.safety.account.TrailManager;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.LastLocation;
import com.talsatia.safety.dialog.ShareLocationDialog;
import com.talsatia.safety.listener.LocationHelper;
import com.talsatia.safety.util.AvatarSizeHelper;
import com.talsatia.safety.util.StatusBarUtils;
import com.talsatia.safety.util.TimeUtils;
import com.talsatia.safety.view.ContactItemView;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseFragment implements LocationSource {

	/**
	 * Set in onStart and cleared in onStop, so getInstance returns null outside that window and
	 * callers must check for it.
	 */
	private static ContactsFragment instance;
	/**
	 * Host activity cast to BaseActivity in onCreateView; the location manager and the map's
	 * location icon are built from it, so it must be set before initMap runs.
	 */
	private BaseActivity hostActivity;
	@Bind(R.id.mv_contacts)
	MapView mvContacts;
	@Bind(R.id.tv_share_loc_to_contacts)
	TextView tvShareLocToContacts;
	@Bind(R.id.iv_share_loc_to_contacts)
	ImageView ivShareLocToContacts;
	@Bind(R.id.ll_share_loc_to_contacts)
	LinearLayout llShareLocToContacts;
	private AMap map;
	private ShareLocationDialog shareDialog;
	// 地图定位
	private OnLocationChangedListener locationChangedListener;
	private LocationManagerProxy locationManager;// 定位服务
	/**
	 * Created on the first activate and kept afterwards, so it keeps the listener it was built
	 * with even when a later activate passes a new one.
	 */
	private LocationHelper locationHelper;
	/**
	 * Inflated once and reused when the view is recreated, so the layout and the map view inside
	 * it carry over between visits to the tab.
	 */
	private View rootView;

	public static ContactsFragment getInstance() {
		return instance;
	}

	private void initShareButton() {
		// Width is two thirds of the avatar size and height a fifth of that width, in integer
		// arithmetic: an avatar size of 300 gives 200 by 40.
		int totalWidth = AvatarSizeHelper.getAvatarSize() * 2 / 3;
		int itemHeight = totalWidth / 5;
		AvatarSizeHelper.setViewSize(llShareLocToContacts, totalWidth,
				itemHeight);
		llShareLocToContacts.setOnClickListener(new ContactsShareClickListener(
				this));
	}

	private void initMap() {
		map.setMapType(AMap.MAP_TYPE_NIGHT);
		map.moveCamera(CameraUpdateFactory.zoomTo(14f));
		// The style's icon is a view rendered to a bitmap, and the style only takes effect through
		// setMyLocationStyle at the end of this setup.
		MyLocationStyle locationStyle = new MyLocationStyle();
		locationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromView(ContactItemView.createAddButton(hostActivity)));
		map.setOnMarkerClickListener(new ContactsMarkerClickListener(this));
		// Registering this fragment as the location source is what makes the map call activate and
		// deactivate once my-location is enabled below.
		map.setLocationSource(this);
		map.getUiSettings().setMyLocationButtonEnabled(true);
		map.setMyLocationEnabled(true);
		map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
		map.setMyLocationRotateAngle(90);
		map.setMyLocationStyle(locationStyle);
		// Loading is the last step, after the map is configured; the refresh listener is given
		// this fragment so it can act on the result.
		loadLocations();
	}

	private void loadLocations() {
		LastLocationDao
				.loadLastLocations(new ContactsRefreshListener(this));
	}
	
	final void addMarkers(){
		// Only locations whose sender is a known contact get a marker; the rest are skipped.
		// The map outlives the tab's view, so the markers of an earlier visit go first.
		map.clear();
		List<LastLocation> locations = LastLocationDao.getLastLocations();
		ArrayList<MarkerOptions> markers = new ArrayList<MarkerOptions>();
		for(LastLocation location : locations){
			Contact contact = ContactDao.findContactByUserId(location.getFromUserId());
			if(contact != null){
				String time = TimeUtils.formatDateTime(location.get_createtime());
				MarkerOptions options = new MarkerOptions();
				// The stored string holds longitude before latitude, separated by a comma:
				// "120.5,30.2" gives lng 120.5 and lat 30.2, while LatLng takes latitude first.
				String[] chunks = location.get_location().split(",");
				double lng = Double.valueOf(chunks[0]);
				double lat = Double.valueOf(chunks[1]);
				options.position(new LatLng(lat, lng));
		        options.title(contact.getShowName() + "   " + time);
		        options.snippet(location.get_address());
		        options.icon(BitmapDescriptorFactory.fromView(ContactItemView.createContactView(getActivity(), contact)));
		        markers.add(options);
			}
		}
		map.addMarkers(markers, false);
	}
	
	private Animation createBlinkAnimation() {
		Animation blinkAnimation;
		// Fades from fully opaque to transparent in 500 ms and, with REVERSE and INFINITE repeat,
		// back again, so one blink lasts a second and continues until the animation is removed.
		blinkAnimation = new AlphaAnimation(1, 0);
		blinkAnimation.setDuration(500); // half a second
		blinkAnimation.setInterpolator(new LinearInterpolator());
		blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation
														// infinitely
		blinkAnimation.setRepeatMode(Animation.REVERSE);
		return blinkAnimation;
	}

	final void shareLoc() {
		// Works as a toggle: when not sharing, the dialog opens only if there is at least one
		// friend contact, otherwise a toast says there is nobody; when sharing, the tap stops it.
		if (!TrailManager.isSharingLocation()) {
			if (ContactDao.getFriendContacts().size() == 0) {
				showToast(R.string.no_person_to_share);
			} else {
				shareDialog.show();
			}
		} else {
			TrailManager.stopSharingLocation(getActivity());
		}
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		this.locationChangedListener = listener;
		// Both null checks make repeated activate calls reuse the running request instead of
		// starting a second one.
		if (locationHelper == null) {
			locationHelper = new LocationHelper(locationChangedListener);
		}
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(hostActivity);
			// The 2000 and 10 arguments are the minimum time and distance between updates, as with
			// Android's LocationManager, and the updates go to locationHelper.
			locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, 2000, 10, locationHelper);  
		}
	}

	public void refreshShareState() {
		if (!TrailManager.isSharingLocation()) {
			// Clearing the animation stops the blink before the icon is hidden; the sharing branch
			// attaches a fresh blink every time it runs.
			ivShareLocToContacts.setAnimation(null);
			ivShareLocToContacts.setVisibility(View.GONE);
			tvShareLocToContacts.setText(R.string.share_selected_contact);
		} else {
			ivShareLocToContacts.setVisibility(View.VISIBLE);
			tvShareLocToContacts.setText(R.string.use_this_to_stop_share);
			ivShareLocToContacts.setAnimation(createBlinkAnimation());
		}
	}

	@Override
	public void deactivate() {
		this.locationChangedListener = null;
		// Updates are removed before destroy, and the manager is then nulled so the next activate
		// builds a new manager and request; the helper is kept.
		if (locationManager != null) {
			locationManager.removeUpdates(locationHelper);
			locationManager.destroy();
		}
		locationManager = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if(rootView == null){
			rootView = inflater.inflate(R.layout.fragment_contacts, container, false);
		}
		StatusBarUtils.fitStatusBar(rootView);
		// Binding runs on every call because unbind in onDestroyView nulls the fields even though
		// rootView is reused.
		ButterKnife.bind(this, rootView);
		hostActivity = (BaseActivity) getActivity();
		// MapView needs onCreate before getMap is used; the map reference and the dialog are taken
		// again on each view creation.
		mvContacts.onCreate(savedInstanceState);
		map = mvContacts.getMap();
		shareDialog = new ShareLocationDialog(hostActivity);
		initShareButton();
		initMap();
		return rootView;
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The map view is destroyed before unbind because unbind nulls mvContacts.
		mvContacts.onDestroy();
		ButterKnife.unbind(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		instance = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Refreshing here brings the button text and the blinking icon in line with the current
		// sharing state each time the fragment starts.
		instance = this;
		refreshShareState();
	}

}
