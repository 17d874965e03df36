/*
 * Hosts three emergency buttons and a long-press trigger. Phone dials the first contact, alarm
 * toggles an alarm sound, and light toggles the camera torch. A long press on the vibrate view
 * sends a broadcast. The player, camera and flashOn fields carry state between taps. onDestroy
 * turns the torch off, releases the camera, stops vibration and releases the player.
 */
package com.talsatia.safety.fragment;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.talsatia.commonlib.fragment.BaseFragment;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.util.AvatarSizeHelper;
import com.talsatia.safety.util.MediaHelper;
import com.talsatia.safety.util.StatusBarUtils;

import java.util.List;

/**
 * 安全功能
 *
 */
public class SafetyFragment extends BaseFragment {
    @Bind(R.id.iv_phone) ImageView ivPhone; // 电话报警按钮
    @Bind(R.id.iv_alarm) ImageView ivAlarm; // 声音报警按钮
    @Bind(R.id.iv_light) ImageView ivLight; // 灯光报警按钮

    private View rootView;

    /**
     * Camera used for the torch. Each light call releases the previous instance and opens a new
     * one.
     */
    private Camera camera; // 摄像头
    /**
     * Torch state before the next light call, which picks the opposite flash mode.
     */
    private boolean flashOn = false; // 闪光灯未打开
    /**
     * Non-null while the alarm sound plays; alarm uses its null-ness as the toggle.
     */
    private MediaPlayer player; // 播放器

    /**
     * 调整按钮位置
     */
    private void layoutButtons() {
        // 正方形按钮大小
        int size = AvatarSizeHelper.getAvatarSize() / 4;
        // 声光按钮宽度相等，左右间距等距
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        // For example, an avatar size of 400 gives 100-pixel buttons with a 25-pixel left margin.
        // Phone and alarm share this params object.
        lp.leftMargin = size / 4;
        ivPhone.setLayoutParams(lp); // 电话
        ivAlarm.setLayoutParams(lp); // 音频
        // 灯光间距多一个
        lp = new LinearLayout.LayoutParams(size, size);
        lp.leftMargin = size / 4;
        // A separate params object carries the right margin; otherwise the shared one would give
        // phone and alarm a right margin too.
        lp.rightMargin = size /4;
        ivLight.setLayoutParams(lp); // 灯光按钮
    }

    /**
     * 声音报警
     */
    @OnClick(R.id.iv_alarm)
    public void alarm(View view) {
        // The first tap plays the second entry of SafetySettings.dangerSoundFiles. The next tap
        // releases that player and clears it, so taps alternate.
        if (player == null) {
            player = MediaHelper.playSound(SafetySettings.dangerSoundFiles[1]);
        } else {
            MediaHelper.releasePlayer(player);
            player = null;
        }
    }

    /**
     * 灯光报警
     */
    @OnClick(R.id.iv_light)
    public void light(View view) {
        // 先关闭
        if (camera != null) {
            // The earlier instance is released first, since Camera.open cannot get the camera
            // while it is still held.
            camera.release();
        }

        try {
            // 打开
            camera = Camera.open();
            camera.startPreview();
            Camera.Parameters parameters = camera.getParameters();
            // flashOn is the state before this tap: false selects torch mode and true selects off.
            // It flips only after setParameters succeeds.
            parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_OFF
                        : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            flashOn = !flashOn;
        } catch (Exception e) {
            // Any failure, such as a camera that cannot be opened, leaves flashOn unchanged and
            // shows the no-light toast.
            e.printStackTrace();
            showToast(R.string.no_light);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 绘制
        if (rootView == null) {
            // Inflated only once, then reused; binding and button layout still run on every call.
            rootView = inflater.inflate(R.layout.fragment_safety, container, false);
        }
        // 适配状态栏
        StatusBarUtils.fitStatusBar(rootView);
        // 注入
        ButterKnife.bind(this, rootView);

        // 调整按钮位置
        layoutButtons();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放摄像头
        if (camera != null) {
            // 灯光未关闭则关闭
            if (flashOn) {
                // light releases the camera, reopens it and sets flash off. The camera it leaves
                // behind is released on the next line.
                light(ivLight);
            }
            camera.release();
        }
        // 停止手机震动
        MediaHelper.stopVibrate();
        // 停止报警声
        if (player != null) {
            MediaHelper.releasePlayer(player);
            player = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 电话报警
     */
    @OnClick(R.id.iv_phone)
    public void phone(View view) {
        List<Contact> contacts = ContactDao.getContactList();
        // Only the first contact is used. The number is "+" plus country code plus phone, so code
        // 86 and phone 1234567 give "+861234567".
        if (contacts.size() > 0) {
            String code = "+"+contacts.get(0).getContactCountryCode();
            String phone = code+((Contact) ContactDao.getContactList().get(0)).getContactPhone();
            MediaHelper.callPhone(getActivity(),phone);
        }else{
            showToast(R.string.no_contact);
        }
    }

    /**
     * 长按发送开始确认广播
     */
    @OnLongClick(R.id.iv_vibrate)
    public boolean shake(ImageView view) {
        // Returning true consumes the long press so no click follows it.
        getActivity().sendBroadcast(new Intent("com.hookbrother.safety.START_CONFIRM"));
        return true;
    }
}
