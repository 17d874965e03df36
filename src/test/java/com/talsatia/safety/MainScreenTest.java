/*
 * Checks the main screen for a signed-in user who has no contacts. A first-contact prompt leads to
 * the contacts editor. The header settings icon opens Settings on the safety tab and the contacts
 * editor on the care tab. The avatar opens the message drawer, which ignores touch. A "which_tag"
 * extra of "care" selects that tab at start.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TabHost;

import com.talsatia.safety.activity.ContactsEditActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.activity.SettingsActivity;
import com.talsatia.safety.fragment.MessageFragment;

import net.simonvt.menudrawer.MenuDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void headerTabsDrawerAndFirstContactPrompt() throws Exception {
        AppTestSupport.server();
        AppTestSupport.signIn("13800000001", "secret");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Setting up the main screen for this user shows the welcome_add_first_contact prompt.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.welcome_add_first_contact),
                shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ContactsEditActivity.class.getName(), nextScreen(main).getComponent().getClassName());

        TabHost tabs = main.findViewById(R.id.ftabhost);
        // Without a which_tag extra, the safety tab is selected.
        assertEquals("safety", tabs.getCurrentTabTag());
        header(main, R.id.iv_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), nextScreen(main).getComponent().getClassName());

        tabs.setCurrentTabByTag("care");
        header(main, R.id.iv_settings).performClick();
        assertEquals(ContactsEditActivity.class.getName(), nextScreen(main).getComponent().getClassName());

        assertTrue(main.getFragmentManager().findFragmentById(R.id.fl_message) instanceof MessageFragment);
        MenuDrawer drawer = drawerOf(main.findViewById(R.id.fl_message));
        // With TOUCH_MODE_NONE the drawer cannot be swiped open, so the avatar is the only way in
        // here.
        assertEquals(MenuDrawer.TOUCH_MODE_NONE, drawer.getTouchMode());
        header(main, R.id.iv_avatar).performClick();
        waitFor("the drawer to open", drawer::isMenuVisible);
        assertNull(shadowOf(main.getApplication()).getNextStartedService());

        MainActivity careTab = Robolectric.buildActivity(MainActivity.class,
                new Intent(main, MainActivity.class).putExtra("which_tag", "care")).setup().get();
        assertEquals("care", ((TabHost) careTab.findViewById(R.id.ftabhost)).getCurrentTabTag());
        waitFor("the contacts tab", () -> careTab.findViewById(R.id.mv_contacts) != null);
    }

    private static View header(MainActivity main, int id) {
        return main.getActionBar().getCustomView().findViewById(id);
    }

    /**
     * Walks up the parents until it reaches a MenuDrawer. If there is no such ancestor, the walk
     * reaches a null parent and throws NullPointerException.
     */
    private static MenuDrawer drawerOf(View view) {
        ViewParent parent = view.getParent();
        while (!(parent instanceof MenuDrawer)) {
            parent = parent.getParent();
        }
        return (MenuDrawer) parent;
    }
}
