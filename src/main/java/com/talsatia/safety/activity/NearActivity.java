/*
 * Shows nearby police and hospital results for a contact in a two-page pager, with two tab labels
 * and an indicator image under them. The "type" extra picks the first page: 1 for police and 2 for
 * hospital, mapped to pager index type - 1, while 0 or a missing extra closes the screen.
 * selectPolice and selectHospital move the pager directly, and updateTabs colours the tabs from a
 * pager index.
 */
package com.talsatia.safety.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.adapter.ViewPagerAdapter;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.fragment.NearFragment;
import com.talsatia.safety.util.ActionBarUtils;
import com.talsatia.safety.util.AvatarSizeHelper;

import java.util.ArrayList;
import java.util.List;

public class NearActivity extends BaseActivity {

    @Bind(R.id.tv_police)
    TextView tvPolice;
    @Bind(R.id.tv_hospital)
    TextView tvHospital;
    @Bind(R.id.iv_near)
    ImageView ivNear;
    @Bind(R.id.vp_near)
    ViewPager vpNear;
    List fragments;
    int indicatorWidth;
    /**
     * Holds the raw extra (1 or 2), not the pager index.
     */
    int selectedType;

    public static void start(Context context, Contact contact, int type) {
        Intent intent = new Intent(context, NearActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("contact", contact);
        context.startActivity(intent);
    }

    public void selectPolice(View v) {
        vpNear.setCurrentItem(0);
    }

    public void selectHospital(View v) {
        vpNear.setCurrentItem(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near);
        ButterKnife.bind(this);
        selectedType = getIntent().getIntExtra("type", 0);
        Contact contact = (Contact) getIntent().getSerializableExtra("contact");
        if (selectedType == 0)
            finish();
        else {
            ActionBarUtils.showActionBar(this, getString(R.string.near), true);
            initIndicator();
            fragments = new ArrayList<>();
            // Page order must match the tab handlers: index 0 is police (kind 1) and index 1 is
            // hospital.
            fragments.add(new NearFragment().withContact(contact, 1));
            fragments.add(new NearFragment().withContact(contact, 2));// 2 is for hospital.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getFragmentManager(), fragments);
            vpNear.setAdapter(adapter);

            vpNear.setOnPageChangeListener(new NearPageListener(this));
            // Converts the extra to a pager index: type 2 opens page 1, the hospital list.
            vpNear.setCurrentItem(selectedType - 1);
            updateTabs(selectedType - 1);
        }
    }

    /**
     * Passes the raw type to updateTabs, which treats it as an index; the later call with
     * selectedType - 1 in onCreate sets the final highlight. The indicator spans half the screen,
     * and its image is shifted to sit centred in that half: a 1080 px screen gives 540, and a 100
     * px drawable is moved (540 - 100) / 2 = 220 px.
     */
    private void initIndicator() {
        updateTabs(selectedType);
        indicatorWidth = AvatarSizeHelper.getScreenWidth() / 2;
        AvatarSizeHelper.setViewSize(ivNear, indicatorWidth, 0);
        Matrix matrix = new Matrix();
        matrix.postTranslate((indicatorWidth - ivNear.getDrawable().getIntrinsicWidth()) / 2, 0.0F);
        ivNear.setImageMatrix(matrix);
    }

    /**
     * Takes a pager index: 0 highlights police, 1 highlights hospital, and any other value leaves
     * both tabs in the normal colours.
     */
    void updateTabs(int selectedType) {
        tvPolice.setBackgroundColor(selectedType == 0 ? resources.getColor(R.color.near_tab_bg_selected)
                : resources.getColor(R.color.near_tab_bg_normal));
        tvPolice.setTextColor(selectedType == 0 ? resources.getColor(R.color.near_tab_text_selected) : resources.getColor(
                R.color.near_tab_text_normal));
        tvHospital.setBackgroundColor(selectedType == 1 ? resources.getColor(R.color.near_tab_bg_selected) : resources.getColor
                (R.color.near_tab_bg_normal));
        tvHospital.setTextColor(selectedType == 1 ? resources.getColor(R.color.near_tab_text_selected) : resources.getColor(
                R.color.near_tab_text_normal));
    }
}
