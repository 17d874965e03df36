/*
 * Applies a tapped face cell to the shared input. A face whose string is "face_del" triggers
 * EmojiTextFormatter.deleteFace, and any other face is inserted through insertFace.
 */
package com.talsatia.safety.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.talsatia.safety.common.Face;
import com.talsatia.safety.util.EmojiTextFormatter;

final class FaceItemClickListener implements AdapterView.OnItemClickListener {

    final FaceGridAdapter adapter;
    final EditText input;
    final Context context;

    FaceItemClickListener(FaceGridAdapter emotionGridAdapter, EditText baseEditText, Context context) {
        this.adapter = emotionGridAdapter;
        this.input = baseEditText;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Face face = adapter.getItem(position);
        // The constant-first equals lets a face with a null string fall through to insertion
        // instead of throwing.
        if ("face_del".equals(face.getFaceStr())) {
            EmojiTextFormatter.deleteFace(input);
        } else {
            EmojiTextFormatter.insertFace(context, face, input);
        }
    }
}
