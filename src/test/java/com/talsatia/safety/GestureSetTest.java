/*
 * Checks first-time gesture setup after a password sign-in. The first drawing is held and the tip
 * changes. A different second drawing is refused and nothing is saved. Two matching drawings then
 * save the MD5 and open the main screen. In between, a touch cancelled by a parent must leave no
 * partial gesture behind, or the next pair would not match.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.drawGesture;
import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talsatia.commonlib.http.StringUtils;
import com.talsatia.safety.activity.GestureSettingActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.activity.SignInActivity;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GestureSetTest {

    @Test
    public void theFirstSignInAsksForTheSameGestureTwice() throws Exception {
        SafetyServer server = AppTestSupport.server();
        server.addUser("13800000001", "86", SafetyServer.hashPassword("13800000001", "secret"));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_user)).setText("13800000001");
        ((EditText) signIn.findViewById(R.id.et_pwd)).setText("secret");
        // With no gesture stored yet, signing in leads to gesture setup.
        signIn.signIn(null);
        GestureSettingActivity screen = open(nextScreen(signIn), GestureSettingActivity.class);

        drawGesture(screen, "1235");
        // After the first drawing, the tip asks for the gesture again.
        assertEquals(screen.getString(R.string.my_gesture), ((TextView) screen.findViewById(R.id.tv_gesture_tips)).getText());
        drawGesture(screen, "1236");
        assertEquals(screen.getString(R.string.pwd_not_the_same), lastToast());
        // After the mismatch, no gesture is saved.
        assertEquals("", SafetySettings.getInstance().getGesture());

        // a parent takes over a touch on the first circle: nothing is kept for the next gesture
        View pad = ((ViewGroup) screen.findViewById(R.id.fl_body)).getChildAt(1);
        // For a 3-by-3 pad each cell is width/3 wide, so width/6 is the centre of the first cell.
        // The same value is used for y, which takes the pad to be square.
        float first = pad.getWidth() / 6f;
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, first, first, 0));
        // CANCEL follows DOWN directly, as when a parent intercepts the touch, with no MOVE or UP
        // in between.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, first, first, 0));
        drawGesture(screen, "1235");
        // This pair matches only if the cancelled touch left no cell selected before the first
        // drawing.
        drawGesture(screen, "1235");
        assertEquals(screen.getString(R.string.set_success), lastToast());
        assertEquals(MainActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        // The gesture is read again after reset() to check what setup saved.
        SafetySettings.reset();
        assertEquals(StringUtils.md5("1235"), SafetySettings.getInstance().getGesture());
    }
}
