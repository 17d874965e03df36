// Stands in for the DynamicGrid library (org.askerov.dynamicgrid), which is not served: a grid whose
// items, in edit mode, are dragged to a new place after a long press.
package org.askerov.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class DynamicGridView extends GridView {

    public interface OnDragListener {
        void onDragStarted(int position);

        /** The item at oldPosition now sits at newPosition; the ones between shifted by one. */
        void onDragPositionsChanged(int oldPosition, int newPosition);
    }

    private OnDragListener dragListener;
    private OnItemLongClickListener longClickListener;
    private boolean editMode;
    private int dragPosition = INVALID_POSITION;

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A long press goes to the caller's listener first; in edit mode it then starts a drag.
        super.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                boolean handled = longClickListener != null
                        && longClickListener.onItemLongClick(parent, view, position, id);
                if (editMode) {
                    startDrag(position);
                    return true;
                }
                return handled;
            }
        });
    }

    public void setOnDragListener(OnDragListener listener) {
        dragListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void startEditMode() {
        editMode = true;
    }

    public void stopEditMode() {
        editMode = false;
        dragPosition = INVALID_POSITION;
    }

    /** The position of the item being dragged, or INVALID_POSITION. */
    public int getDragPosition() {
        return dragPosition;
    }

    private void startDrag(int position) {
        dragPosition = position;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (dragListener != null) {
            dragListener.onDragStarted(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) event.getX(), (int) event.getY());
                if (target != INVALID_POSITION && target != dragPosition) {
                    int from = dragPosition;
                    dragPosition = target;
                    ((BaseDynamicGridAdapter) getAdapter()).reorder(from, target);
                    if (dragListener != null) {
                        dragListener.onDragPositionsChanged(from, target);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragPosition = INVALID_POSITION;
                // the grid ends its own press state
                super.onTouchEvent(event);
                return true;
            default:
                return true;
        }
    }
}
