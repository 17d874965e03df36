/*
 * Opens the personal settings from the settings screen and checks the account's id, phone and
 * points. It then changes the nick and sex through their dialogs, and replaces the avatar through
 * the camera and crop steps. Those steps are played out by writing PNG files to the URIs that each
 * started intent names and feeding the results back. The saved user is then fetched from the
 * server. The uploaded avatar's bytes must equal the cropped file exactly.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talsatia.safety.activity.PersonSettingsActivity;
import com.talsatia.safety.activity.SettingsActivity;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PersonSettingsTest {

    /**
     * The screen under test, set once it is opened so that text() can read its views.
     */
    private PersonSettingsActivity person;

    private String text(int id) {
        return ((TextView) person.findViewById(id)).getText().toString();
    }

    /**
     * Writes a blank size×size PNG at the URI's path, creating the folders first, as the camera or
     * cropper would have done.
     */
    private static File writeImage(Uri uri, int size) throws Exception {
        File file = new File(uri.getPath());
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void showsTheAccountAndChangesNickSexAndAvatar() throws Exception {
        SafetyServer server = AppTestSupport.server();
        int id = AppTestSupport.signInWithGesture("13800000007", "secret");
        // The points are set on the server, so the screen must fetch them; the test waits until
        // "42" appears.
        server.setPoints(id, 42);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.ll_settings_per_info).performClick();
        person = open(nextScreen(settings), PersonSettingsActivity.class);
        waitFor("the points", () -> text(R.id.tv_points).equals("42"));
        assertEquals(String.valueOf(id), text(R.id.tv_id));
        assertEquals("13800000007", text(R.id.tv_phone));
        // A new account shows the female label before any change.
        assertEquals(person.getString(R.string.label_female), text(R.id.tv_sex));

        // The change handlers are called directly with a null view.
        person.changeNick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameInput)).setText("Ann");
        dialog.findViewById(R.id.sureLayout).performClick();
        waitFor("the nick", () -> text(R.id.tv_nick).equals("Ann"));

        person.changeSex(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.maleTv).performClick();
        waitFor("male", () -> text(R.id.tv_sex).equals(person.getString(R.string.label_male)));
        person.changeSex(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.secretTv).performClick();
        waitFor("not telling", () -> text(R.id.tv_sex).equals(person.getString(R.string.label_undecided)));

        // avatar: the camera writes its picture, android-crop its square
        person.changeAvatar(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraTv).performClick();
        ShadowActivity shadow = shadowOf(person);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        // The camera intent names its output URI; a 64-pixel picture is written there before
        // RESULT_OK is returned.
        writeImage(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 64);
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The cropper's 48-pixel square is kept as bytes, to compare with what reaches the server.
        byte[] square = Files.readAllBytes(writeImage(cropped, 48).toPath());
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));

        ImageView avatar = person.findViewById(R.id.iv_avatar);
        // The avatar counts as shown only once the bitmap is the 48-pixel cropped one, not the
        // 64-pixel photo.
        waitFor("the avatar shown", () -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 48);
        JSONObject saved = server.call(id, "GET", "/user/" + id, new HashMap<>()).getJSONObject("data");
        assertEquals("Ann", saved.getString("nick"));
        // The last choice, not telling, is stored by the server as sex 1.
        assertEquals(1, saved.getIntValue("sex"));
        String url = saved.getString("avatar");
        String prefix = person.getString(R.string.qiniu_url_prefix);
        // The avatar URL is the configured prefix, then the stored key, then a "!320x320" suffix.
        // Stripping both gives the key whose file is compared.
        assertArrayEquals(square, server.file(url.substring(prefix.length()).replace("!320x320", "")));
    }
}
