/*
 * Checks the police and hospital lists near my own location, from the discovery tab. 21 stations
 * are spread east of me, and pull-down and pull-up drags are used to refresh the list and load its
 * next page. The test also covers the call flows and the tab switching by tap and by swipe. The
 * static helpers list, name, assertRow, assertCall, assertTab and drag are shared with the other
 * near tests. assertTab compares the indicator's middle, including the end of any slide animation
 * under way, with the middle of the selected tab.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.activity.NearActivity;
import com.talsatia.safety.adapter.ViewPagerAdapter;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Police and hospitals near me, from the discovery tab. */
@RunWith(RobolectricTestRunner.class)
public class NearTest {

    @Test
    public void listsPoliceAndHospitalsNearMe() throws Exception {
        SafetyServer server = AppTestSupport.server();
        // Station i lies 0.01·i degrees of longitude east of me, so Station 1 is nearest and
        // Station 21 farthest. They are added in reverse to show that the list is ordered by
        // distance.
        for (int i = 21; i >= 1; i--) {
            server.addPlace(1, 116.40 + i * 0.01, 39.90, "Station " + i, "Road " + i, "110");
        }
        server.addPlace(2, 116.401, 39.90, "Hospital", "Main St", "120;010-1234");
        AppTestSupport.signInWithGesture("13800000001", "secret");
        AppTestSupport.setLocation(116.40, 39.90);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.ftabhost)).setCurrentTab(2);
        waitFor("the discovery tab", () -> main.findViewById(R.id.ll_my_near_police) != null);
        main.findViewById(R.id.ll_my_near_police).performClick();
        NearActivity near = open(nextScreen(main), NearActivity.class);
        ViewPager pager = near.findViewById(R.id.vp_near);
        ListView police = list(pager, 0);
        waitFor("police nearby", () -> police.getChildCount() > 2);
        // The expected 853m fits 0.01° of longitude at latitude 39.90, which is about 111.3 km ×
        // cos 39.9°.
        assertRow(police.getChildAt(1), "Station 1", "Road 1", "853m", R.drawable.ic_near_police);

        // pull down searches again from the first page
        server.addPlace(1, 116.40, 39.90, "New station", "Here", "110");
        drag(police, 0, 400);
        waitFor("the refreshed list", () -> name(police.getChildAt(1)).equals("New station"));
        // pull up at the end loads the next page
        police.setSelection(police.getCount() - 2);
        waitFor("the list's end", () -> police.getLastVisiblePosition() == police.getCount() - 1);
        drag(police, 0, -400);
        // 22 stations give 24 adapter items, and Station 21, the farthest, sits at position 22.
        waitFor("the second page", () -> police.getAdapter().getCount() == 24);
        assertEquals("Station 21", name(police.getAdapter().getView(22, null, police)));

        // a row asks to call and dials
        police.setSelection(1);
        waitFor("the list's top", () -> police.getFirstVisiblePosition() == 1);
        police.performItemClick(police.getChildAt(0), 1, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Here", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertCall(near, "tel:110");

        // tapping the hospital tab moves the page, the indicator and the colours
        TextView policeTab = near.findViewById(R.id.tv_police);
        TextView hospitalTab = near.findViewById(R.id.tv_hospital);
        assertTab(near, policeTab, hospitalTab);
        hospitalTab.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTab(near, hospitalTab, policeTab);

        ListView hospitals = list(pager, 1);
        waitFor("hospitals nearby", () -> hospitals.getChildCount() > 2);
        View row = hospitals.getChildAt(1);
        // 0.001° of longitude east, a tenth of the station spacing, gives 85m.
        assertRow(row, "Hospital", "Main St", "85m", R.drawable.ic_near_hospital);
        // its phone icon offers both numbers
        row.findViewById(R.id.iv_near_tel).performClick();
        ListView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        waitFor("the numbers", () -> numbers.getChildCount() == 2);
        // Entry 1 is the second number of "120;010-1234".
        numbers.performItemClick(numbers.getChildAt(1), 1, 1);
        assertCall(near, "tel:010-1234");

        // swiping right goes back to the police
        drag(pager, pager.getWidth() * 0.8f, 0);
        waitFor("the police page", () -> pager.getCurrentItem() == 0);
        assertTab(near, policeTab, hospitalTab);
    }

    /**
     * Each pager page is a fragment whose root view is the ListView itself.
     */
    static ListView list(ViewPager pager, int page) {
        return (ListView) ((ViewPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    static void assertRow(View row, String name, String address, String distance, int icon) {
        assertEquals(name, name(row));
        assertEquals(address, ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(distance, ((TextView) row.findViewById(R.id.tv_distance)).getText().toString());
        ImageView iconView = row.findViewById(R.id.iv_near_icon);
        // Robolectric records which drawable resource the icon was loaded from, so the check
        // compares resource ids rather than pixels.
        assertEquals(icon, shadowOf(iconView.getDrawable()).getCreatedFromResId());
    }

    /**
     * The call must be the next activity started by the screen, with ACTION_CALL and a "tel:" data
     * string.
     */
    static void assertCall(Activity screen, String number) {
        Intent call = nextScreen(screen);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(number, call.getDataString());
    }

    /** The selected tab has the selected colours and the indicator's middle under its middle. */
    static void assertTab(NearActivity near, TextView selected, TextView other) {
        assertEquals(near.getColor(R.color.near_tab_bg_selected), ((ColorDrawable) selected.getBackground()).getColor());
        assertEquals(near.getColor(R.color.near_tab_text_selected), selected.getCurrentTextColor());
        assertEquals(near.getColor(R.color.near_tab_bg_normal), ((ColorDrawable) other.getBackground()).getColor());
        assertEquals(near.getColor(R.color.near_tab_text_normal), other.getCurrentTextColor());
        ImageView indicator = near.findViewById(R.id.iv_near);
        float[] m = new float[9];
        // The image matrix's x translation plus half the drawable's width gives the indicator's
        // middle before any animation.
        indicator.getImageMatrix().getValues(m);
        float middle = m[Matrix.MTRANS_X] + indicator.getDrawable().getIntrinsicWidth() / 2f;
        // If a slide is attached, it is evaluated at its own duration, after initialising with
        // zero sizes and a start time of 0. Its final x translation is then added, so the check
        // does not depend on whether the animation has played.
        Animation slide = indicator.getAnimation();
        if (slide != null) {
            Transformation end = new Transformation();
            slide.initialize(0, 0, 0, 0);
            slide.setStartTime(0);
            slide.getTransformation(slide.getDuration(), end);
            end.getMatrix().getValues(m);
            middle += m[Matrix.MTRANS_X];
        }
        // The two middles may differ by up to 1 pixel.
        assertEquals(selected.getLeft() + selected.getWidth() / 2f, middle, 1);
    }

    /** A finger put down on the view, moved by dx, dy and lifted. */
    static void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // The gesture is centred on the view. For example, a width of 400 with dx 320 starts at x
        // 40 and ends at 360.
        float x = view.getWidth() / 2f - dx / 2;
        float y = view.getHeight() / 2f - dy / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart, then the lift at 220 ms, give a steady drag rather than a fling.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
