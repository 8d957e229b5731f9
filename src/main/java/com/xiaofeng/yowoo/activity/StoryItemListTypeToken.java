/*
 * Captures the generic type List<StoryItemBean> so Gson can deserialize JSON into that list. The
 * activity is only stored here.
 */
package com.xiaofeng.yowoo.activity;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.entity.vo.StoryItemBean;

import java.util.List;

class StoryItemListTypeToken extends TypeToken<List<StoryItemBean>>
{

    final StoryDetailActivity activity;

    StoryItemListTypeToken(StoryDetailActivity activity)
    {
        super();
        this.activity = activity;
    }
}
