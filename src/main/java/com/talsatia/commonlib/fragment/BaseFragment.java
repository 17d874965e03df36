/*
 * Base fragment holding a static reference to the fragment currently resumed, the fragment's
 * resources, and an offline flag. offline is refreshed from DeviceUtils on both start and resume
 * and stays null until onStart. On resume and pause it passes b_2 the class's simple name plus
 * Screen. It also provides helpers for toasts and for starting activities from the host activity.
 */
package com.talsatia.commonlib.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import com.c.a.b_2;
import com.talsatia.commonlib.http.DeviceUtils;

public class BaseFragment extends Fragment {

    public static BaseFragment current;
    public Resources resources;
    public Boolean offline;

    public Intent createIntent(Class<?> clss) {
        return new Intent(getActivity(), clss);
    }

    public void showToast(int id) {
        Toast.makeText(getActivity(), id, Toast.LENGTH_SHORT).show();
    }

    public void openScreen(Class<?> clss) {
        startActivity(new Intent(getActivity(), clss));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A fragment class named HomeFragment passes HomeFragmentScreen here and in onResume.
        b_2.b(this.getClass().getSimpleName() + "Screen");
        // Cleared on every pause, even when another fragment has since become current.
        current = null;

    }

    @Override
    public void onResume() {
        super.onResume();
        offline = !DeviceUtils.isNetworkAvailable();
        b_2.a(this.getClass().getSimpleName() + "Screen");
        current = this;

    }

    @Override
    public void onStart() {
        super.onStart();
        offline = !DeviceUtils.isNetworkAvailable();
    }
}
