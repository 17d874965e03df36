/*
 * Shows and edits the current user's profile: id, phone (the user name), nickname, sex, points and
 * avatar. onCreate loads the user once, builds the photo, sex and nickname dialogs and fills the
 * views. onStart syncs points through a callback each time the screen appears. Picking or
 * capturing an avatar returns through onActivityResult, which ends in an upload token request;
 * uploadAvatar then sends the file with a listener that is given the storage key.
 */
package com.talsatia.safety.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.bean.User;
import com.talsatia.safety.account.UploadManager;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.account.UserPointsManager;
import com.talsatia.safety.dialog.InputDialog;
import com.talsatia.safety.dialog.PhotoDialog;
import com.talsatia.safety.dialog.SexDialog;
import com.talsatia.safety.util.ActionBarUtils;
import com.talsatia.safety.util.AvatarLoader;

public class PersonSettingsActivity extends BaseActivity {
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_id)
    TextView tvId;
    @Bind(R.id.tv_nick)
    TextView tvNick;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_points)
    TextView tvPoints;
    private PhotoDialog photoDialog;
    private SexDialog sexDialog;
    InputDialog nickDialog;

    /**
     * Fetched once in onCreate; refreshView reads this same object, so changes to it show on the
     * next refresh.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_settings);
        ButterKnife.bind(this);
        ActionBarUtils.showActionBar(this, getString(R.string.title_person_set),
                true);
        user = UserManager.getCurrentUser();
        photoDialog = new PhotoDialog(this);
        sexDialog = new SexDialog(this);
        nickDialog = new InputDialog(this, new PersonNickListener(this));
        refreshView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so points are synced again when the user
        // returns to the screen.
        UserPointsManager.syncPoints(new PersonSettingsCallback(this));
    }

    public void refreshView() {
        tvId.setText(String.valueOf(user.getId()));
        tvPhone.setText(user.getUserName());
        refreshPoints();
        refreshSex();
        tvNick.setText(user.getNick());
        // An empty avatar value shows the bundled default image; otherwise AvatarLoader fills the
        // view.
        if (TextUtils.isEmpty(user.getAvatar()))
            ivAvatar.setImageResource(R.drawable.default_avatar_self);
        else
            AvatarLoader.loadDefaultAvatar(this, ivAvatar);
    }

    public void refreshSex() {
        // The sex value indexes the label array directly, so it must lie within the array's
        // bounds.
        tvSex.setText(UserManager.sexLabels[user.getSex()]);
    }

    public void refreshPoints() {
        Integer points = UserPointsManager.getPoints();
        // Shows an empty label while getPoints returns null, that is, until points are known.
        tvPoints.setText(points == null ? "" : String.valueOf(points));
    }

    final void uploadAvatar(String filePath, String upToken, String key) {
        UploadManager.uploadFile(filePath, upToken, key, new PersonAvatarListener(this, key));
    }

    public void changeAvatar(View view) {
        photoDialog.show();
    }

    public void changeNick(View view) {
        nickDialog.show();
    }

    public void changePhone(View view) {

    }

    public void changeSex(View view) {
        sexDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored. Request code 0 hands the picked image's URI to
        // the dialog, and 1 asks it to crop the captured photo. Code 2 closes the dialog, reads
        // the cropped path and, only if that path is non-empty, requests an upload token.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    photoDialog.handlePickedImage(data.getData());
                    break;
                case 1:
                    photoDialog.cropCapturedImage();
                    break;
                case 2:
                    photoDialog.dismiss();
                    String imagePath = photoDialog.getCroppedPath(data);
                    if (!TextUtils.isEmpty(imagePath)) {
                        UploadManager.requestUploadToken(new AvatarUrlCallback(this, imagePath));
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
