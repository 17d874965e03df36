/*
 * Turns a finger drag over the grid's points into a string of point numbers and draws the
 * connecting lines. Touches are hit-tested against the shared GesturePoint list. Committed links
 * are kept as point pairs and redrawn into an offscreen bitmap, which onDraw only copies to the
 * screen. A press or move that lands on an unvisited point highlights it and appends its number.
 * Release passes the collected string to the callback and then clears all state.
 */
package com.talsatia.safety.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.Pair;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.talsatia.safety.util.AvatarSizeHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GestureTrailView extends View {

    private Paint paint = new Paint(Paint.DITHER_FLAG);
    /**
     * Holds the trail between frames; drawTrail clears and refills it, and onDraw copies it at the
     * view origin.
     */
    private Bitmap bitmap = Bitmap.createBitmap(AvatarSizeHelper.getScreenWidth(),
            AvatarSizeHelper.getScreenHeight(), Bitmap.Config.ARGB_8888);
    private Canvas canvas = new Canvas();

    private List points;
    private GestureCallback callback;
    private List segments;

    private GesturePoint currentPoint;
    private int downX;
    private int downY;
    private StringBuilder inputBuffer;

    public GestureTrailView(Context context, List points, GestureCallback callback) {
        super(context);
        canvas.setBitmap(bitmap);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setColor(Color.rgb(4, 115, 157));
        paint.setAntiAlias(true);

        this.points = points;
        this.callback = callback;

        segments = new ArrayList();
        inputBuffer = new StringBuilder();


    }

    private GesturePoint findPointAt(int x, int y) {
        Iterator pI = points.iterator();
        while (pI.hasNext()) {
            GesturePoint point = (GesturePoint) pI.next();
            // Bounds are half-open, and the padding gaps belong to no point: with cellStep 180 and
            // padding 30, x = 180 falls between points 1 and 2 and returns null.
            if (x >= point.getLeftX() && x < point.getRightX()
                    && y >= point.getTopY() && y < point.getBottomY()) {
                return point;
            } // if
        } // while
        return null;
    }

    private void drawTrail() {
        // CLEAR mode wipes every pixel, including the previous rubber-band line, before the
        // committed segments are drawn again.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Iterator segIter = segments.iterator();
        while (segIter.hasNext()) {
            Pair segment = (Pair) segIter.next();
            canvas.drawLine(((GesturePoint) segment.first).getCentreX(),
                    ((GesturePoint) segment.first).getCentreY(),
                    ((GesturePoint) segment.second).getCentreX(),
                    ((GesturePoint) segment.second).getCentreY(), paint);
        } // while
    }

    @Override
    protected void onDraw(Canvas c) {
        c.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Event coordinates are local to this view and are compared directly with the
                // grid's layout rectangles.
                currentPoint = findPointAt(downX, downY);
                if (currentPoint != null) {
                    currentPoint.setHighlighted(true);
                    inputBuffer.append(currentPoint.getNum());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A touch that never hit a circle, or one a parent took over, reports nothing.
                if (event.getAction() == MotionEvent.ACTION_UP && callback != null && !TextUtils.isEmpty(inputBuffer.toString())) {
                    callback.onComplete(inputBuffer.toString());
                }
                // Resets all gesture state after every release or cancel, so the next press starts
                // fresh.
                inputBuffer.setLength(0);
                segments.clear();
                drawTrail();
                Iterator pI = points.iterator();
                while (pI.hasNext()) {
                    GesturePoint point = (GesturePoint) pI.next();
                    point.setHighlighted(false);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                //This is to erase the previous trail
                drawTrail();

                int currentX = (int) event.getX();
                int currentY = (int) event.getY();

                //check if we are still in the same point
                GesturePoint nextPoint = findPointAt(currentX, currentY);
                // A press that started off every point links nothing until the finger first enters
                // one, and that point becomes the start.
                if (currentPoint == null) {
                    currentPoint = nextPoint;
                    if (currentPoint != null) {
                        currentPoint.setHighlighted(true);
                        inputBuffer.append(currentPoint.getNum());
                    }
                } else {
                    // Draws a rubber-band line from the last point to the finger; the next move's
                    // drawTrail call erases it.
                    canvas.drawLine(currentPoint.getCentreX(), currentPoint.getCentreY(), currentX, currentY, paint);

                    //here we check if we have found anything
                    //or if this is actually the same as the previous point
                    //we found a potential connection
                    if (nextPoint != null && nextPoint.isHighlighted() == false) {
                        // Only an unvisited point is linked, so a move never adds a number twice:
                        // dragging from 1 through 5 to 9 leaves segments 1-5 and 5-9 and the
                        // buffer "159".
                        segments.add(new Pair(currentPoint, nextPoint));
                        currentPoint = nextPoint;
                        currentPoint.setHighlighted(true);
                        inputBuffer.append(currentPoint.getNum());
                    } // if
                }
                invalidate();
                break;
            default:
                break;
        } // switch
        // Returning true for every action, ACTION_DOWN included, keeps move and up events coming
        // to this view.
        return true;
    }
}
