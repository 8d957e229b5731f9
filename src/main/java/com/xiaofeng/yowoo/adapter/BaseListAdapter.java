/*
 * Generic list adapter base that holds a context, a backing list and an inflater, and offers add,
 * replace and insert operations on that list. Subclasses supply getView and read the
 * package-visible items and context fields directly.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class BaseListAdapter<T> extends BaseAdapter {

    Context context;
    List<T> items;
    LayoutInflater inflater;

    public BaseListAdapter(Context context, List<T> items){
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null backing list counts as empty, so the list view shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    public void addItems(List<T> items){
        // Appends into the list given to the constructor, so the caller's own list object changes;
        // with a null backing list nothing is added but the view is still told to refresh.
        if(this.items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void replaceItems(List<T> items){
        if(this.items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike addItems and replaceItems this does not call notifyDataSetChanged, so the caller must
     * do so for the new row to appear; position must lie within 0..size or List.add throws.
     */
    public void insertItem(int position, T item){
        if(item != null && items != null) {
            items.add(position, item);
        }
    }
}
