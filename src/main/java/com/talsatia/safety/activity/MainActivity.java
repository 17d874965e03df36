/*
 * Hosts the app's main screen. Content sits inside a left overlay MenuDrawer, a MessageFragment is
 * placed in its own container, and three tabs (safety, care, defend) load their fragments into a
 * tab content area. Each tab change rebuilds the action-bar header and sets the drawer's touch
 * mode: the care tab gets a contacts-edit button and no drawer swiping. When getHasSignIn()
 * returns 0, onCreate also checks the version, reloads contacts and messages, asks for a first
 * contact if none exist, may start LastDefenseService and resumes trail sharing.
 */
package com.talsatia.safety.activity;

import android.app.ActionBar;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.manager.ActivityStack;
import com.talsatia.commonlib.view.CircleImageView;
import com.talsatia.commonlib.view.StateSavedFragmentTabHost;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.account.ContactMessageDao;
import com.talsatia.safety.account.TrailManager;
import com.talsatia.safety.account.VersionManager;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.common.SafetyState;
import com.talsatia.safety.fragment.ContactsFragment;
import com.talsatia.safety.fragment.DiscoveryFragment;
import com.talsatia.safety.fragment.MessageFragment;
import com.talsatia.safety.fragment.SafetyFragment;
import com.talsatia.safety.service.LastDefenseService;
import com.talsatia.safety.util.AlertDialogs;
import com.talsatia.safety.util.AvatarLoader;
import com.talsatia.safety.util.AvatarSizeHelper;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener {
    @Bind(R.id.ftabhost)
    StateSavedFragmentTabHost fthFrags;
    private MenuDrawer menuDrawer;
    private MessageFragment messageFragment;

    /**
     * avatarView and menuIcon are reassigned on every setupHeader call that finds an action bar.
     */
    private CircleImageView avatarView;
    private ImageView menuIcon;
    private SafetyState sessionState = SafetyState.getInstance();

    public void toggleMenu() {
        menuDrawer.toggleMenu();
    }

    /**
     * The click listener is given this activity and the target Class, so the header button opens
     * whichever screen the current tab chose.
     */
    private void setHeaderButton(int icon, Class which) {
        menuIcon.setImageResource(icon);
        menuIcon.setOnClickListener(new MainNavClickListener(this, which));
    }

    private View createTabIndicator(int background) {
        View tabView = View.inflate(this, R.layout.tab_indicator, null);
        tabView.setBackgroundResource(background);
        return tabView;
    }

    /**
     * Sizes come from getHeaderIconSize using integer arithmetic. For a size of 100, the avatar is
     * 70 by 70, the settings icon 80 by 80, and the care tab's icon 100 by 100. Without an action
     * bar nothing changes, and the header fields keep their earlier values.
     */
    private void setupHeader(String tabId) {
        ActionBar actionBar = getActionBar();

        if (actionBar != null) {
            actionBar.setCustomView(R.layout.view_header);
            View customView = actionBar.getCustomView();

            avatarView = (CircleImageView) customView.findViewById(R.id.iv_avatar);
            menuIcon = (ImageView) customView.findViewById(R.id.iv_settings);
            TextView navNick = (TextView) customView.findViewById(R.id.tv_nick);

            int avatarSize = AvatarSizeHelper.getHeaderIconSize();
            LinearLayout.LayoutParams lpHeader = new LinearLayout.LayoutParams(avatarSize * 7 / 10, avatarSize * 7 / 10);

            avatarView.setLayoutParams(lpHeader);
            AvatarLoader.loadDefaultAvatar(this, avatarView);

            avatarView.setOnClickListener(new MainActionClickListener(this));
            navNick.setVisibility(View.VISIBLE);
            navNick.setMovementMethod(ScrollingMovementMethod.getInstance());

            // Tabs other than care get a settings button. Care gets a button that opens
            // ContactsEditActivity.
            if (!tabId.equals("care")) {
                lpHeader = new LinearLayout.LayoutParams(avatarSize * 4 / 5, avatarSize * 4 / 5);
                menuIcon.setLayoutParams(lpHeader);
                setHeaderButton(R.drawable.ic_settings, SettingsActivity.class);
            } else {
                LinearLayout.LayoutParams lp_menu = new LinearLayout.LayoutParams(avatarSize, avatarSize);
                menuIcon.setLayoutParams(lp_menu);
                setHeaderButton(R.drawable.ic_happy, ContactsEditActivity.class);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The drawer takes over the activity's content, and setContentView goes through it. That
        // is why ButterKnife.bind comes after these calls, once R.id.ftabhost is in the window.
        menuDrawer = MenuDrawer.attach(this, MenuDrawer.Type.OVERLAY, Position.LEFT, MenuDrawer.MENU_DRAG_WINDOW);
        menuDrawer.setContentView(R.layout.activity_container);
        menuDrawer.setMenuView(R.layout.navlist);
        menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_FULLSCREEN);
        menuDrawer.setMenuSize(AvatarSizeHelper.getMenuSize());

        // Finishes every other activity on ActivityStack, leaving this one.
        ActivityStack.finishOthers(this);

        ButterKnife.bind(this);

        FragmentManager fragMan = getFragmentManager();
        FragmentTransaction transaction = fragMan.beginTransaction();

        // The field starts null, so the fragment is added whenever this instance is created. The
        // transaction is committed even if nothing was added.
        if (messageFragment == null) {
            messageFragment = new MessageFragment();
            transaction.add(R.id.fl_message, messageFragment);
        }

        transaction.commit();

        // Tab fragments go into fl_tab_content. MessageFragment lives separately in fl_message.
        fthFrags.setup(this, fragMan, R.id.fl_tab_content);
        fthFrags.addTab(fthFrags.newTabSpec("safety").setIndicator(createTabIndicator(R.drawable.tab_selector_safety)), SafetyFragment.class, null);
        fthFrags.addTab(fthFrags.newTabSpec("care").setIndicator(createTabIndicator(R.drawable.tab_selector_care)), ContactsFragment.class, null);
        fthFrags.addTab(fthFrags.newTabSpec("defend").setIndicator(createTabIndicator(R.drawable.tab_selector_defend)), DiscoveryFragment.class, null);

        fthFrags.setOnTabChangedListener(this);
        fthFrags.getTabWidget().setDividerDrawable(R.color.main_divider);
        Intent startIntent = getIntent();
        String tagName = startIntent.getStringExtra("which_tag");


        // A missing or empty "which_tag" extra opens the safety tab.
        if(TextUtils.isEmpty(tagName))
            tagName = "safety";

        fthFrags.setCurrentTabByTag(tagName);
        // Called directly so that the header and touch mode are set for the starting tab.
        // Selecting the tab that is already current, such as safety as the first tab, may not
        // notify the listener.
        onTabChanged(tagName);


        // Setup avatar
        AvatarLoader.loadDefaultAvatar(this, avatarView);

        // The startup work below runs only when getHasSignIn() returns 0.
        if(sessionState.getHasSignIn() == 0) {
            VersionManager.checkVersion(this);
            ContactDao.reloadContacts();
            ContactMessageDao.reloadMessages();
            // Contacts were reloaded just above, so this count reflects the fresh list. An empty
            // list prompts the user to add a first contact.
            if(ContactDao.getContactList().size() == 0)
                AlertDialogs.showTitledDialog(getString(R.string.welcome_add_first_contact),
                        this, new OpenContactsEditCallback(this));


            SafetySettings settings = SafetySettings.getInstance();
            assert settings != null;
            // The service starts only if the shake setting is on and at least one contact exists.
            if (settings.getShakeSrv() && ContactDao.getContactList().size() > 0)
                LastDefenseService.start(this);

            TrailManager.resumeShare(this);
        }
    }

    @Override
    protected void onDestroy() {
        // fthFrags is cleared after the base class has handled destruction.
        super.onDestroy();
        fthFrags = null;
    }

    @Override
    public void onTabChanged(String tabId) {
        // On the care tab, swipe gestures do not open the drawer. All other tabs allow fullscreen
        // dragging.
        int touchMode = "care".equals(tabId) ? MenuDrawer.TOUCH_MODE_NONE : MenuDrawer.TOUCH_MODE_FULLSCREEN;
        menuDrawer.setTouchMode(touchMode);
        setupHeader(tabId);
    }
}
