package com.talsatia.commonlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import com.talsatia.commonlib.http.DeviceUtils;
import com.talsatia.commonlib.manager.ActivityStack;

/**
 * Base activity that records network state and which activity is current, the activity twin of
 * BaseFragment. Every activity is tracked in ActivityStack from onCreate to onDestroy.
 */
public class BaseActivity extends Activity {

    /**
     * Holds an activity only between its onResume and onPause, then goes back to null.
     */
    public static BaseActivity current;
    public Resources resources;
    /**
     * Null until onStart. It is refreshed on both start and resume.
     */
    public Boolean offline;

    public Intent createIntent(Class<?> clss) {
        return new Intent(this, clss);
    }

    public void showToast(int id) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> clss) {
        startActivity(createIntent(clss));
    }

    /**
     * No screen shows a loading indicator yet, so there is nothing to hide.
     */
    public void hideLoading() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
        ActivityStack.addActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        offline = !DeviceUtils.isNetworkAvailable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked here because the network may have changed while the activity was paused.
        offline = !DeviceUtils.isNetworkAvailable();
        current = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        current = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
    }
}
