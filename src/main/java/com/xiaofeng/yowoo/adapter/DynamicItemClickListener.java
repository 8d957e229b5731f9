/*
 * Item-click handler for a feed entry's picture grid that ignores which cell and view were tapped,
 * always opening the detail for the single bean captured when the row was bound, through the
 * owning DynamicAdapter's openDetail.
 */
package com.xiaofeng.yowoo.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.entity.vo.DynamicBean;

class DynamicItemClickListener implements AdapterView.OnItemClickListener {
    final DynamicAdapter owner;
    private final DynamicBean bean;

    DynamicItemClickListener(DynamicAdapter owner, DynamicBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.openDetail(bean);
    }
}
