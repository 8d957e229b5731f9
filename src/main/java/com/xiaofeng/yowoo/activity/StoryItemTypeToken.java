package com.xiaofeng.yowoo.activity;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.entity.vo.StoryItemBean;

import java.util.List;

// Captures the generic list type for parsing the story content JSON
class StoryItemTypeToken extends TypeToken<List<StoryItemBean>> {
    final ProductDetailCallback outer;

    /**
     * The callback is only stored. The parsed type comes from the superclass's type argument.
     */
    StoryItemTypeToken(ProductDetailCallback productDetailCallback) {
        this.outer = productDetailCallback;
    }
}
