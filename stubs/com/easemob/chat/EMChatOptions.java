// Stand-in for the chat SDK's options (com.easemob.chat), written for this app's callers.
package com.easemob.chat;

/** Flags the app sets; this replacement sends no receipts and raises no notifications itself. */
public class EMChatOptions {

    private boolean requireAck;
    private boolean requireDeliveryAck;
    private boolean showNotificationInBackground;

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    public void setShowNotificationInBackgroud(boolean show) {
        this.showNotificationInBackground = show;
    }
}
