/*
 * Fills a vertical menu from VerticalMenuItem entries, each row showing an icon resource and a
 * description. Rows are inflated through a shared LayoutInflater and recycled through a holder
 * kept as the view tag. getItem and getItemId both return the position rather than the entry.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;

import java.util.List;

public class VerticalMenuAdapter extends BaseAdapter{

    private Context context;
    private List<VerticalMenuItem> menuItems;
    /**
     * Created once in the constructor and reused for every new row.
     */
    private LayoutInflater inflater;

    public VerticalMenuAdapter(Context context, List<VerticalMenuItem> menuItems){
        this.context = context;
        this.menuItems = menuItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The menu list must not be null, since its size is read directly.
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VerticalMenuViewHolder holder;
        // Only a new row is inflated and searched for its icon and text views; recycled rows take
        // them back from the tag.
        if(convertView == null){
            holder = new VerticalMenuViewHolder();
            convertView = inflater.inflate(R.layout.vertical_menu_item, null);
            holder.icon = (ImageView)convertView.findViewById(R.id.menu_icon_image_view);
            holder.descriptionView = (TextView)convertView.findViewById(R.id.menu_description_text_view);
            convertView.setTag(holder);
        }else{
            holder = (VerticalMenuViewHolder)convertView.getTag();
        }

        VerticalMenuItem item = menuItems.get(position);
        // iconRes is passed to setImageResource, so it must be a drawable resource id.
        holder.icon.setImageResource(item.iconRes);
        holder.descriptionView.setText(item.description);

        return convertView;
    }

    /**
     * Plain data entry; fill iconRes and description before handing the list to the adapter.
     */
    public static class VerticalMenuItem{
        public int iconRes;
        public String description;
    }

    class VerticalMenuViewHolder{
        ImageView icon;
        TextView descriptionView;
    }
}
