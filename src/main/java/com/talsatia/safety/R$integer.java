/*
 * Holds resource ids for integer resources, not the numbers themselves; code passes one to
 * Resources.getInteger to read the configured value.
 */
package com.talsatia.safety;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131296257;
    public static final int abc_config_activityShortDur = 2131296258;
    /**
     * Has the smallest value, 2131296256, though it is declared third, so the order here follows
     * names and not values.
     */
    public static final int abc_max_action_buttons = 2131296256;
    public static final int cancel_button_image_alpha = 2131296259;
    public static final int status_bar_notification_info_maxnum = 2131296260;

    public R$integer() {
    }
}
