/*
 * Draws a list of ExpressBean tracking entries as a vertical timeline, each row with a time and a
 * text. It reuses the list and context held by BaseListAdapter and adds only row binding. The
 * first row is highlighted in blue with its top line hidden, and every other row is drawn in gray.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.ExpressBean;

import java.util.List;

public class LogisticsAdapter extends BaseListAdapter<ExpressBean>{
    public LogisticsAdapter(Context context, List<ExpressBean> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogisticsViewHolder holder;
        // Inflates the row once and caches its two text views and two line views in a holder kept
        // as the row's tag.
        if(convertView == null){
            holder = new LogisticsViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.logistics_list_item, null);
            holder.contentText = (TextView) convertView.findViewById(R.id.logistics_item_content_tv);
            holder.timeText = (TextView) convertView.findViewById(R.id.logistics_item_time_tv);
            holder.centerLine = convertView.findViewById(R.id.logistics_item_center_view);
            holder.topLine = convertView.findViewById(R.id.logistics_item_top_view);
            convertView.setTag(holder);
        }else{
            holder = (LogisticsViewHolder) convertView.getTag();
        }

        ExpressBean bean = items.get(position);

        // Position 0 gets blue text and a blue center marker, and its top segment uses a
        // transparent drawable so the timeline appears to start at the first entry.
        if(position == 0) {
            holder.timeText.setTextColor(context.getResources().getColor(R.color.bg_blue));
            holder.contentText.setTextColor(context.getResources().getColor(R.color.bg_blue));
            holder.centerLine.setBackgroundResource(R.drawable.center_blue);
            holder.topLine.setBackgroundResource(R.drawable.trans);
        }else{
            holder.timeText.setTextColor(context.getResources().getColor(R.color.text_content));
            holder.contentText.setTextColor(context.getResources().getColor(R.color.text_content));
            holder.centerLine.setBackgroundResource(R.drawable.center_gray_b);
            holder.topLine.setBackgroundResource(R.color.bg_gray_b);
        }

        // Time and text come from the bean's getters on each bind, replacing whatever a recycled
        // row held.
        holder.timeText.setText(bean.getTime());
        holder.contentText.setText(bean.getContext());

        return convertView;
    }

    class LogisticsViewHolder {
        TextView timeText;
        TextView contentText;
        View centerLine;
        View topLine;
    }
}
