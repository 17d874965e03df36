/*
 * First step of a flow keyed by the "i_am_from" extra. The user enters a user name, which the
 * server checks before the flow goes on. A missing or zero "i_am_from" closes the screen at once.
 * A text watcher shows or hides the clear icon, and tapping the icon empties the field.
 */
package com.talsatia.safety.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.R;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.listener.ClearIconWatcher;
import com.talsatia.safety.listener.ClearTextListener;
import com.talsatia.safety.util.ActionBarUtils;
import com.talsatia.safety.util.InputValidator;

public class UserActivity extends BaseActivity {

    int fromType;

    @Bind(R.id.tv_country_code)
    TextView tvCountCode;
    @Bind(R.id.et_user)
    EditText etUserName;
    @Bind(R.id.iv_user_cls)
    ImageView ivUserNameClear;

    /**
     * Button handler: when validateInput returns null, nothing is stored or sent.
     */
    public void next(final View v) {
        final String userName = InputValidator.validateInput(this, etUserName, 11);
        if (userName != null) {
            // The name is stored on the current user before the check request is made.
            UserManager.getCurrentUser().setUserName(userName);
            // Role 1 is sent only when fromType is 1; every other value sends role 2.
            final int userRole = (fromType == 1) ? 1 : 2;

            HttpHelper.setSessionCallback(new UserTimeoutCallback(this));

            UserManager.checkUserName(new UserResultListener(this, userName), userRole);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);

        ActionBarUtils.showActionBar(this, "", true);

        fromType = getIntent().getIntExtra("i_am_from", 0);

        // finish does not end onCreate here, so the listeners below are still attached.
        if (fromType == 0) {
            finish();
        }

        etUserName.addTextChangedListener(new ClearIconWatcher(ivUserNameClear));

        ivUserNameClear.setOnClickListener(new ClearTextListener(etUserName));
    }
}
