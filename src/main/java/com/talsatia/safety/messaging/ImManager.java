/*
 * Static front for the chat SDK. init starts the SDK and sets its options, signIn logs the current
 * user in with their id and password, and signOut logs out. The login result goes to a
 * SignInCallback, which posts it to a SignInHandler that updates the shared SafetyState and
 * informs the listener.
 */
package com.talsatia.safety.messaging;

import android.content.Context;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.bean.User;
import com.talsatia.safety.common.SafetyState;

public class ImManager {

    /**
     * Assigned only in signIn, so signOut depends on signIn having run first.
     */
    private static EMChatManager chatManager;

    static SafetyState state = SafetyState.getInstance();

    public static void init(Context context) {

        EMChat.getInstance().init(context);
        configure();
    }

    /**
     * With the SDK's background notifications off, notifications come from this app's receivers
     * through NotificationHelper.
     */
    private static void configure() {
        // 获取到EMChatOptions对象
        EMChatOptions options = EMChatManager.getInstance().getChatOptions();
        // 需要已读回执
        options.setRequireAck(true);
        // 不需要已送达回执
        options.setRequireDeliveryAck(false);
        // 后台不显示通知
        options.setShowNotificationInBackgroud(false);

    }

    public static void signIn(LoadListener l) {

        chatManager = EMChatManager.getInstance();
        // A Handler built with no arguments binds to the calling thread's Looper, so signIn must
        // run on a thread that has one, such as the main thread. Results are then handled there.
        SignInHandler handler = new SignInHandler(l);
        User user = UserManager.getCurrentUser();
        SignInCallback cb = new SignInCallback(handler);
        EMChat.getInstance().setAppInited();
        // The numeric user id, as a string, is the chat user name. The current user must not be
        // null here.
        chatManager.login(String.valueOf(user.getId()), user.getUserPassword(), cb);

    }

    public static void signOut() {

        chatManager.logout();
    }



}
