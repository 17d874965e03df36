// Stands in for the DynamicGrid library (org.askerov.dynamicgrid), which is not served: an adapter over
// its own copy of a list, whose items keep their ids when the grid moves them.
package org.askerov.dynamicgrid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseDynamicGridAdapter extends BaseAdapter {
    private final Context context;
    private final int columnCount;
    private final List<Object> items = new ArrayList<Object>();
    private final List<Long> ids = new ArrayList<Long>();
    private long nextId;

    /** Copies the items, so the caller may refill its own list and then add it again. */
    public BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        this.context = context;
        this.columnCount = columnCount;
        append(items);
    }

    public Context getContext() {
        return context;
    }

    public int getColumnCount() {
        return columnCount;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public List<Object> getItems() {
        return Collections.unmodifiableList(items);
    }

    public void clear() {
        items.clear();
        ids.clear();
        notifyDataSetChanged();
    }

    public void add(List<?> more) {
        append(more);
        notifyDataSetChanged();
    }

    /** Moves the item at from to position to, shifting the ones between. */
    public void reorder(int from, int to) {
        items.add(to, items.remove(from));
        ids.add(to, ids.remove(from));
        notifyDataSetChanged();
    }

    private void append(List<?> more) {
        for (Object item : more) {
            items.add(item);
            ids.add(nextId++);
        }
    }
}
