/*
 * An ImageView that carries one doing flag for callers to set and read; the flag changes nothing
 * about how the view draws or behaves.
 */
package com.talsatia.safety.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ChatOperateIV extends ImageView {

    private boolean doing = false;

    public ChatOperateIV(Context context) {
        super(context);
    }

    public ChatOperateIV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDoing() {
        return doing;
    }

    public void setDoing(boolean doing) {
        this.doing = doing;
    }
}
