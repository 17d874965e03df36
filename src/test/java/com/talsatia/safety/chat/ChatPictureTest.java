/*
 * Sends a picture from the gallery. An 8x8 PNG is written to the cache, and the Gallery provider,
 * registered under the "media" authority, answers every query with that file's path. The test taps
 * the album option in the picture dialog and returns a content URI as the pick result. Bob must
 * then receive an image message whose stored file has the same bytes, and the chat row must show
 * it through Picasso.
 */
package com.talsatia.safety.chat;

import static com.talsatia.safety.AppTestSupport.waitFor;
import static com.talsatia.safety.chat.ChatTestSupport.messageList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.easemob.chat.ChatServer;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.talsatia.safety.R;
import com.talsatia.safety.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ChatPictureTest {

    /** The phone's gallery: every picture it is asked for is the file at path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test sets it before the chat queries; the provider instance that
         * Robolectric creates reads the same value.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One DATA column and one row, whatever the URI, projection, selection or order: each
            // query resolves to the single picture.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // A fixed type, because the provider only ever serves the one PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The test never writes through the provider, so insert, delete and update change
            // nothing and report no rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPictureChosenInTheGalleryIsSentAndShown() throws Exception {
        int bob = ChatTestSupport.signInWithBob();
        ChatActivity chat = ChatTestSupport.openChat(bob);
        File picture = new File(chat.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Android ignores the quality argument of 100 for lossless PNG; the file just needs
            // valid image bytes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = picture.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, "media");

        chat.findViewById(R.id.co_iv_chat_add).performClick();
        chat.findViewById(R.id.iv_chat_send_pic).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.albumTv).performClick();
        // The pick intent is captured so that receiveResult can answer the activity's request for
        // it.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, chat.findViewById(R.id.ll_chat_add).getVisibility());

        String bobName = String.valueOf(bob);
        waitFor("Bob to get the picture", () -> ChatServer.getMessages(bobName).size() == 1);
        EMMessage got = ChatServer.getMessages(bobName).get(0);
        assertEquals(EMMessage.Type.IMAGE, got.getType());
        // The remote URL is parsed as a URI and its path read as a local file, so the server's
        // copy is compared byte for byte with the original.
        File copy = new File(Uri.parse(((ImageMessageBody) got.getBody()).getRemoteUrl()).getPath());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(copy.toPath()));

        ListView list = messageList(chat);
        // PicassoDrawable is package-private in Picasso, so it is recognised by its class name.
        waitFor("the picture in its row", () -> list.getChildCount() == 1 && ((ImageView) list.getChildAt(0)
                .findViewById(R.id.iv_image_adp_easemob)).getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }
}
