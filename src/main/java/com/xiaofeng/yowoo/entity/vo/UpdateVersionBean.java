/*
 * Serializable app configuration: the newest version's data, share text and URLs, and several
 * lists kept as raw strings. The two list getters parse their JSON string on each call through
 * JsonUtils, and the static getTagList splits a comma-separated tag string into LabelBeans.
 * UserLoginInfo also reuses getTagList.
 */
package com.xiaofeng.yowoo.entity.vo;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.common.utils.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 版本更新配置信息
 */
public class UpdateVersionBean implements Serializable {

    private static final long serialVersionUID = -8308093436333351358L;

    public String appVersion; //app最新版本号
    public String ismandatory; //是否强制更新
    public String releaseTime; //最新版本的发布时间
    public String updateContent; //新版本更新的信息
    public String downloadUrl; //app下载地址

    public String recommend; //推荐语
    public String shareUrl;  //分享的下载地址

    public String pictureUrl;  //推荐图片

    public String complainList; //投诉内容列表
    public String categoryList; //任务分类列表

    public String areaVersion; //区域版本

    public String categoryVersion;
    public String tags;       //用户标签列表
    public String userTags;

    /**
     * Returns null, not an empty list, when the stored string is null or empty; every call parses
     * the string again.
     */
    public List<SimplePair> getComplainList() {
        List<SimplePair> complainList = null;
        if (!TextUtils.isEmpty(this.complainList)) {
            // The anonymous TypeToken subclass keeps the generic List<SimplePair> type at runtime,
            // so fromJson knows which element type to build despite erasure.
            TypeToken<List<SimplePair>> token=new TypeToken<List<SimplePair>>(){};
            complainList = JsonUtils.fromJson(this.complainList,token.getType());
        }

        return complainList;
    }

    /**
     * Same contract as getComplainList, applied to categoryList.
     */
    public List<SimplePair> getCategoryList() {

        List<SimplePair> categoryList = null;
        if (!TextUtils.isEmpty(this.categoryList)) {
            TypeToken<List<SimplePair>> token=new TypeToken<List<SimplePair>>(){};
            categoryList = JsonUtils.fromJson(this.categoryList,token.getType());
        }
        return categoryList;
    }

    /*
          解析 A,B,C 格式的标签
     */
    public static List<LabelBean> getTagList(String tagStr) {
        // Example: "A,B,C" gives three LabelBeans with codeName A, B and C. Tags are not trimmed,
        // so "A, B" yields " B". split drops trailing empty strings, so "A,B," gives two tags
        // while ",A" keeps an empty first tag.
        if (!TextUtils.isEmpty(tagStr)) {
            String[] tags = tagStr.split(",");
            // The length check matters: "," splits into a zero-length array, so that input returns
            // null rather than an empty list.
            if (tags != null && tags.length > 0) {
                List<LabelBean> labelList = new ArrayList<LabelBean>();
                for (String tag : tags) {
                    LabelBean labelBean = new LabelBean();
                    labelBean.setCodeName(tag);
                    labelList.add(labelBean);
                }
                return labelList;
            }
        }
        // Null or empty input and an all-separator input all end up here.
        return null;
    }
}
