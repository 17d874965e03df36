/*
 * Holds one grid circle: its touch rectangle, its integer centre, its number, and a highlighted
 * flag tied to its image. setHighlighted keeps the flag and the image together, while setImage
 * changes only the picture. Recolouring a point through setImage therefore never changes whether
 * the trail view treats it as already visited.
 */
package com.talsatia.safety.view;

import com.talsatia.commonlib.view.CircleImageView;
import com.talsatia.safety.R;

public class GesturePoint {

    private int leftX;
    private int rightX;
    private int topY;
    private int bottomY;
    private int centreX;
    private int centreY;
    private CircleImageView img;
    private boolean highlighted;
    private int num;

    public GesturePoint(int leftX, int rightX, int topY, int bottomY, CircleImageView img, int num) {
        this.leftX = leftX;
        this.rightX = rightX;
        // This is the integer midpoint, rounded down; for 210 and 330 the centre is 270, which is
        // where every trail line to this point ends.
        this.centreX = (leftX + rightX) / 2;
        this.topY = topY;
        this.bottomY = bottomY;
        this.centreY = (topY + bottomY) / 2;
        this.img = img;
        this.num = num;
    }

    public int getLeftX() {
        return leftX;
    }

    public void setImage(int resId) {
        img.setImageResource(resId);
    }

    public int getRightX() {
        return rightX;
    }

    public int getTopY() {
        return topY;
    }

    public int getBottomY() {
        return bottomY;
    }

    public int getCentreX() {
        return centreX;
    }

    public int getCentreY() {
        return centreY;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;

        // Green marks a visited point; false restores the plain circle, the same image resetPoints
        // uses.
        if (highlighted) {
            img.setImageResource(R.drawable.ic_shape_green_circle);
        } else {
            img.setImageResource(R.drawable.ic_shape_circle);
        }
    }

    public int getNum() {
        return num;
    }

    @Override
    public String toString() {
        return "GesturePoint{" +
                "leftX=" + leftX +
                ", rightX=" + rightX +
                ", topY=" + topY +
                ", bottomY=" + bottomY +
                ", centreX=" + centreX +
                ", centreY=" + centreY +
                ", img=" + img +
                ", highlighted=" + highlighted +
                ", num=" + num +
                '}';
    }
}
