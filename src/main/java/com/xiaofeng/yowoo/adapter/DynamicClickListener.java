/*
 * Click handler bound to one feed entry that forwards every click to the owning DynamicAdapter's
 * openDetail, so the screen opened depends only on the bean captured at bind time.
 */
package com.xiaofeng.yowoo.adapter;

import android.view.View;

import com.xiaofeng.yowoo.entity.vo.DynamicBean;

class DynamicClickListener implements View.OnClickListener {
    final DynamicAdapter owner;
    private final DynamicBean bean;

    DynamicClickListener(DynamicAdapter owner, DynamicBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        owner.openDetail(bean);
    }
}
