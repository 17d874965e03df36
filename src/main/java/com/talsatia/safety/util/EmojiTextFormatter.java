package com.talsatia.safety.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.talsatia.safety.R;
import com.talsatia.safety.common.Face;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Faces travel inside chat text as "[fNN]"; on screen each one is drawn as its image.
 */
public class EmojiTextFormatter {

    /** The faces offered on the face pages, in order. */
    public static List<Face> faces = new ArrayList<Face>();

    private static final Pattern FACE_PATTERN = Pattern.compile("\\[f\\d\\d\\]");

    static {
        faces.add(new Face(R.drawable.face_01, "[f01]"));
        faces.add(new Face(R.drawable.face_02, "[f02]"));
        faces.add(new Face(R.drawable.face_03, "[f03]"));
        faces.add(new Face(R.drawable.face_04, "[f04]"));
        faces.add(new Face(R.drawable.face_05, "[f05]"));
        faces.add(new Face(R.drawable.face_06, "[f06]"));
        faces.add(new Face(R.drawable.face_07, "[f07]"));
        faces.add(new Face(R.drawable.face_08, "[f08]"));
    }

    private static Face findFace(String faceStr) {
        for (Face face : faces) {
            if (face.getFaceStr().equals(faceStr)) {
                return face;
            }
        }
        return null;
    }

    /** The face's image at about the size of a line of text (20dp). */
    private static ImageSpan createSpan(Context context, Face face) {
        Drawable drawable = context.getResources().getDrawable(face.getFaceId());
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, size, size);
        return new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
    }

    /**
     * The text with each known face string shown as its image; unknown ones stay text.
     */
    public static CharSequence format(Context context, String text) {
        if (text == null) {
            return "";
        }
        SpannableString result = new SpannableString(text);
        Matcher matcher = FACE_PATTERN.matcher(text);
        while (matcher.find()) {
            Face face = findFace(matcher.group());
            if (face != null) {
                result.setSpan(createSpan(context, face), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }

    /** Puts the face at the cursor, replacing any selected text; the cursor ends after it. */
    public static void insertFace(Context context, Face face, EditText input) {
        SpannableString faceText = new SpannableString(face.getFaceStr());
        faceText.setSpan(createSpan(context, face), 0, faceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = Math.max(input.getSelectionStart(), 0);
        int end = Math.max(input.getSelectionEnd(), 0);
        input.getText().replace(Math.min(start, end), Math.max(start, end), faceText);
    }

    /** Deletes the face string just before the cursor, or else one character. */
    public static void deleteFace(EditText input) {
        Editable text = input.getText();
        int end = input.getSelectionStart();
        if (end <= 0) {
            return;
        }
        String before = text.subSequence(0, end).toString();
        int start = end - 1;
        for (Face face : faces) {
            if (before.endsWith(face.getFaceStr())) {
                start = end - face.getFaceStr().length();
            }
        }
        text.delete(start, end);
    }
}
