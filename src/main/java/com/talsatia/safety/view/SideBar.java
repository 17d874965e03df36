/*
 * Draws 27 index entries in equal bands down the view and maps each touch's y position to the band
 * under it. While the finger is down, each change of band is reported once to the callback and
 * shown in the dialog TextView. Any other action clears the choice and hides the dialog. The
 * chosen index sets the highlight in onDraw, so each change calls invalidate.
 */
package com.talsatia.safety.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical index of the letters A to Z and "#". Touching or sliding over it reports the letter
 * under the finger and shows it in the dialog TextView while the finger is down.
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextCallback callback;
    private TextView dlg;
    /** Index of the touched letter, -1 when nothing is touched. */
    private int chosen = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDlg(TextView dlg) {
        this.dlg = dlg;
    }

    public void setLetterCallback(TextCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each entry gets an equal cell, so a 540-pixel view gives 540 / 27 = 20 pixels per
        // letter.
        float cell = (float) getHeight() / LETTERS.length;
        // The text takes 80% of the cell or of the width, whichever is smaller, so it fits in both
        // directions.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.rgb(0x33, 0x99, 0xff) : Color.GRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For y = 250 in a 540-pixel view, 250 / 540 * 27 = 12.5, which truncates to 12, the
        // letter M. The clamp keeps touches above or below the view on A or #.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The callback fires only when the finger enters a new cell, not on every move
                // inside one.
                if (index != chosen) {
                    chosen = index;
                    if (callback != null) {
                        callback.onInput(LETTERS[index]);
                    }
                    if (dlg != null) {
                        dlg.setText(LETTERS[index]);
                        dlg.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
            default:
                chosen = -1;
                if (dlg != null) {
                    dlg.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
        }
        // Every event is consumed, so the moves and the up that follow a down keep arriving here.
        return true;
    }
}
