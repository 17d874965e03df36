/*
 * Checks the version check MainActivity makes at start-up. An update the user accepts is
 * downloaded into a file handed to the package installer, and an update declined with the negative
 * button closes the app. The test server is given each version before the screen is built.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.talsatia.safety.activity.MainActivity;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    /** The update dialog MainActivity shows once the server has named a version with this text. */
    private static AlertDialog updateDialog(String description) {
        // Matching the message text keeps an older dialog, such as the first update's, from being
        // taken for the new one.
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && description.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void downloadsAnOptionalUpdateAndARefusedForcedOneClosesTheApp() throws Exception {
        SafetyServer server = AppTestSupport.server();
        AppTestSupport.signInWithGesture("13800000008", "secret");
        // A fixed seed makes the 300000 bytes the same on every run, and the saved file is
        // compared to them byte for byte.
        byte[] apk = new byte[300000];
        new Random(1).nextBytes(apk);
        server.setVersion(1, 2, "2.0", 2, 0, "Faster", "safety-2.0.apk", apk);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        updateDialog("Faster").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the download", () -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The finished download asks to view the saved file as a package archive.
        Intent install = nextScreen(main.get());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        // The progress dialog reaches 100 and is dismissed.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        // The first screen is torn down so the second build runs a new version check.
        main.pause().stop().destroy();

        server.setVersion(1, 3, "3.0", 3, 1, "Needed", "safety-3.0.apk", null);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        updateDialog("Needed").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The app closes asynchronously, so the test polls for it.
        waitFor("the app to close", again::isFinishing);
    }
}
