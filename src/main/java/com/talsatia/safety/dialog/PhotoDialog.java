/*
 * Gets a picture from the camera or the gallery and crops it to a square. The camera writes to
 * tmp.jpg in the image directory. Requests go out with codes 1 (camera), 0 (gallery) and 2 (crop),
 * so their results reach the host activity's onActivityResult. cropCapturedImage,
 * handlePickedImage and getCroppedPath are the follow-up steps, and an empty image directory turns
 * off the camera and cropping steps.
 */
package com.talsatia.safety.dialog;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.soundcloud.android.crop.Crop;
import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.util.StorageDirs;

import java.io.File;

public class PhotoDialog extends BottomDialog implements View.OnClickListener {

    /**
     * The field initializer runs after the superclass constructor and before the body below, so
     * the check sees the directory value; TextUtils.isEmpty also treats null as empty.
     */
    private String imagePath = StorageDirs.getImageDir();

    public PhotoDialog(BaseActivity activity) {

        super(activity, R.layout.dialog_change_picture);

        if (TextUtils.isEmpty(imagePath)) {
            activity.showToast(R.string.tips_permission_denied);
        } else {
            // Adds a separator only when one is missing, so "/x/img" and "/x/img/" both become
            // "/x/img/tmp.jpg".
            imagePath = imagePath + (imagePath.endsWith(File.separator) ? "" : File.separator) + "tmp.jpg";
        }
    }

    private void openCamera() {
        if (TextUtils.isEmpty(imagePath)) {
            activity.showToast(R.string.tips_no_sdcard);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = Uri.fromFile(new File(imagePath));
            // With EXTRA_OUTPUT the camera writes the full image to imagePath, which
            // cropCapturedImage reads afterwards.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            try {
                activity.startActivityForResult(intent, 1);
            } catch (Exception e) {
                e.printStackTrace();
                activity.showToast(R.string.tips_cannot_use_camera);
            }
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 0);
    }

    public String getCroppedPath(Intent result) {
        Uri resultSet = Crop.getOutput(result);
        return resultSet.getPath();
    }

    public void startCrop(Uri source) {
        if (TextUtils.isEmpty(imagePath)) {
            activity.showToast(R.string.tips_no_sdcard);
        } else {
            // Every crop writes the same cache file, so a new crop replaces the previous result.
            Uri current = Uri.fromFile(new File(activity.getCacheDir(), "cropped"));
            Crop.of(source, current).asSquare().start(activity, 2);
        }
    }

    @Override
    protected void bindViews(View parent) {
        parent.findViewById(R.id.cameraTv).setOnClickListener(this);
        parent.findViewById(R.id.albumTv).setOnClickListener(this);
        parent.findViewById(R.id.filterCancel).setOnClickListener(this);
    }

    public void handlePickedImage(Uri source) {
        String path = getRealPath(source);
        if (!TextUtils.isEmpty(path)) {
            startCrop(Uri.fromFile(new File(path)));
        }
    }

    public String getRealPath(Uri photoUri) {
        String photoPath = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
            Cursor cursor = activity.managedQuery(photoUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // An empty cursor makes getString throw, and the catch turns that into a toast and a
            // null path, as it does for a null cursor.
            cursor.moveToFirst();
            photoPath = cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            activity.showToast(R.string.tips_cannot_get_photo);
        }

        return photoPath;
    }

    public void cropCapturedImage() {
        if (!TextUtils.isEmpty(imagePath)) {
            startCrop(Uri.fromFile(new File(imagePath)));
        }
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.cameraTv:
            openCamera();
            break;
        case R.id.albumTv:
            openGallery();
            break;
        case R.id.filterCancel:
            dismiss();
            break;
        }
    }
}
