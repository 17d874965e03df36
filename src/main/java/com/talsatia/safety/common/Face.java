/*
 * Pairs a drawable resource id with a string key and loads the matching drawable as soon as an
 * instance is built. The no-argument form uses the face_del drawable and key.
 */
package com.talsatia.safety.common;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.talsatia.safety.R;

public class Face {


    /**
     * Resolved on first use of the class, so SafetyApp's context must already exist by then, or
     * every constructor fails.
     */
    private static Resources resources = SafetyApp.getAppContext().getResources();

    private int faceId;
    private String faceStr;
    private Drawable faceDrawable;

    public Face() {
        this.faceId = R.drawable.face_del;
        this.faceStr = "face_del";
        this.faceDrawable = resources.getDrawable(R.drawable.face_del);
    }

    public Face (int id, String str) {
        this.faceId = id;
        this.faceStr = str;
        this.faceDrawable = resources.getDrawable(id);
    }


    public int getFaceId() {
        return faceId;
    }

    public String getFaceStr() {
        return faceStr;
    }

    @Override
    public String toString()
    {
        return "Face{faceId=" + faceId + ", faceStr=" + faceStr + ", faceDrawable=" + faceDrawable + "}";
    }

}
