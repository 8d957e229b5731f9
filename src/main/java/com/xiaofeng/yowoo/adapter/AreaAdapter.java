/*
 * Shows a list of AreaInfo entries as single text rows, using a view holder so recycled rows skip
 * inflation and view lookups. The list passed in is held by reference, so later changes to it show
 * after a data-set refresh.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.AreaInfo;

import java.util.List;

public class AreaAdapter extends BaseAdapter {
    private List<AreaInfo> areas;
    private Context context;

    public AreaAdapter(Context context, List<AreaInfo> areas) {
        this.context = context;
        this.areas = areas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows and getView is never reached
        // for it.
        return areas==null?0:areas.size();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        AreaViewHolder holder ;
        if(convertView==null){
            holder = new AreaViewHolder();
            // Inflating with a null parent means the item root's layout params are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.area_adapter_item_view,null);
            holder.nameView = (TextView) convertView.findViewById(R.id.content_text_view);
            // The holder is stored as the view's tag so the else branch can recover the looked-up
            // TextView when the row is recycled.
            convertView.setTag(holder);
        }else{
            holder = (AreaViewHolder) convertView.getTag();
        }
        AreaInfo areaInfo = areas.get(position);
        holder.nameView.setText(areaInfo.areaName);
        return convertView;
    }

    class AreaViewHolder{
        TextView nameView ;
    }
}
