/*
 * Lays out a square 3 by 3 grid of circle images and builds matching GesturePoint hit rectangles,
 * numbered 1 to 9 row by row. It then pairs itself with a GestureTrailView that tracks the finger
 * over those points. createPoints and onLayout compute the same rectangles, so the drawn circles
 * and the touch areas line up. Child index i and point index i refer to the same circle.
 */
package com.talsatia.safety.view;

import android.content.Context;
import android.view.ViewGroup;

import com.talsatia.commonlib.view.CircleImageView;
import com.talsatia.safety.R;
import com.talsatia.safety.util.AvatarSizeHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GestureGridView extends ViewGroup {

    private Context context;
    private int viewSize;
    private int padding;
    private int cellStep;

    private List points;
    private GestureTrailView trailView;

    public GestureGridView(Context context, int proportion, GestureCallback callback) {
        super(context);

        this.context = context;
        // With a 1080 px screen and proportion 2, viewSize is 540, padding 30 and cellStep 180, so
        // point 5 spans 210 to 330 on both axes.
        viewSize = AvatarSizeHelper.getScreenWidth() / proportion;
        padding = viewSize / 18;
        cellStep = viewSize / 3;

        points = new ArrayList();
        createPoints();
        trailView = new GestureTrailView(context, points, callback);
    }

    private void createPoints() {
        for (int i = 0; i < 9; i++) {
            CircleImageView img = new CircleImageView(context);
            img.setImageResource(R.drawable.ic_shape_circle);
            addView(img);

            int row = i / 3;
            int col = i % 3;

            int xLeft = col * cellStep + padding;
            int yTop = row * cellStep + padding;
            int xRight = col * cellStep + cellStep - padding;
            int yBottom = row * cellStep + cellStep - padding;

            //create the points
            GesturePoint point = new GesturePoint(xLeft, xRight, yTop, yBottom, img, i + 1);
            points.add(point);
        }
    }

    public void resetPoints() {
        Iterator pI = points.iterator();
        while (pI.hasNext()) {
            GesturePoint point = (GesturePoint) pI.next();
            point.setImage(R.drawable.ic_shape_circle);
        }
    }

    /**
     * Each num is a single digit, so contains matches one point per character: the sequence "159"
     * recolours points 1, 5 and 9. Only the image changes; the highlighted flag does not.
     */
    public void highlightPoints(int res, String sequence) {
        for (int i = 0; i < 9; i++) {
            String code = "" + ((GesturePoint) points.get(i)).getNum();
            if (sequence.contains(code)) {
                ((GesturePoint) points.get(i)).setImage(res);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < 9; i++) {
            int row = i / 3;
            int col = i % 3;

            int xLeft = col * cellStep + padding;
            int yTop = row * cellStep + padding;
            int xRight = col * cellStep + cellStep - padding;
            int yBottom = row * cellStep + cellStep - padding;

            getChildAt(i).layout(xLeft, yTop, xRight, yBottom);
        }
    }

    public void setParentView(ViewGroup parent) {
        ViewGroup.LayoutParams lp = new LayoutParams(viewSize, viewSize);
        this.setLayoutParams(lp);
        // The trail view gets the same size and is added after the grid, so it draws over the
        // circles and receives touches first.
        this.trailView.setLayoutParams(lp);
        parent.addView(this);
        parent.addView(this.trailView);
    }
}
