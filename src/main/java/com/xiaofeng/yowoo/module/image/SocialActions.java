/*
 * Static helpers that bind collect, favorite, follow, comment, share and story actions to views
 * and send the matching requests. The bind methods set a view's look from the bean and attach a
 * listener class from this package. The listeners and toggle methods change the bean first, then
 * call sendFavoriteRequest or sendProductFavoriteRequest. appContext is shared state for starting
 * activities and the login gate, so setAppContext must run before any listener fires.
 */
package com.xiaofeng.yowoo.module.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.LoginActivity;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.network.CollectionActionTask;
import com.xiaofeng.yowoo.network.FavoriteActionRequest;
import com.xiaofeng.yowoo.subsys.user.UserSession;
import com.xiaofeng.yowoo.view.InterestFragment;
import com.xiaofeng.yowoo.widget.ShareToSnsDialog;
import com.xiaofeng.yowoo.widget.ZoomAnimationPopup;

import java.util.HashMap;

public class SocialActions {
    /**
     * Shared by every listener here for starting activities and by requireLogin; it stays null
     * until setAppContext is called.
     */
    static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * Favorites a news item one way. A bean that is already favorited returns at once; otherwise
     * the count rises by one and a request with actionType 1 and newsType 1 is sent.
     */
    public static void toggleFavoriteNews(Context context, ShowProductBean showProductBean, TextView textView, boolean showCount) {
        int actionType = 0;
        if (showProductBean.isFavo()) {
            return;
        }
        textView.setSelected(!showProductBean.isFavo());
        if (showProductBean.isFavo()) {
            showProductBean.setFavoriteNum(showProductBean.getFavoriteNum() - 1);
            showProductBean.setFavo(false);
        } else {
            showProductBean.setFavoriteNum(showProductBean.getFavoriteNum() + 1);
            showProductBean.setFavo(true);
            actionType = 1;
        }
        // With showCount false the label text stays as it was, though the selection state still
        // changes.
        if (showCount) {
            textView.setText("  " + showProductBean.getFavoriteNum());
        }
        sendFavoriteRequest(context, showProductBean.getId(), actionType, 1);
    }

    /**
     * Initial selection and count come from the bean; later taps go to CollectClickListener, which
     * keeps changing this same bean.
     */
    public static void bindCollectView(Context context, ShowProductBean showProductBean, TextView textView, boolean showCount, ZoomAnimationPopup zoomAnimationPopup) {
        textView.setSelected(showProductBean.isCollec());
        textView.setText("  " + showProductBean.getCollectionNum());
        textView.setOnClickListener(new CollectClickListener(textView, showProductBean, zoomAnimationPopup, showCount, context));
    }

    public static void bindFavoriteView(Context context, ShowProductBean showProductBean, TextView textView, ZoomAnimationPopup zoomAnimationPopup) {
        textView.setSelected(showProductBean.isFavo());
        textView.setText("  " + showProductBean.getFavoriteNum());
        // A bean that is already favorited gets no new listener here, matching the one-way
        // favoriting in FavoriteClickListener.
        if (!showProductBean.isFavo()) {
            textView.setOnClickListener(new FavoriteClickListener(showProductBean, zoomAnimationPopup, textView, context));
        }
    }

    /**
     * Copies the favorite flag and count from the application's current product into the bean only
     * when both have the same id; otherwise the bean is unchanged.
     */
    public static void syncFavoriteState(ShowProductBean showProductBean) {
        ShowProductBean currPro = HunterApplication.getCurrentProduct();
        if (currPro == null || !currPro.getId().equals(showProductBean.getId())) {
            return;
        }
        showProductBean.setFavo(currPro.isFavo());
        showProductBean.setFavoriteNum(currPro.getFavoriteNum());
    }

    /**
     * Follows the same one-way flow as toggleFavoriteNews, but the request carries newsType 2.
     */
    public static void toggleFavoriteProduct(Context context, ShowProductBean showProductBean, TextView textView, boolean showCount) {
        int actionType = 0;
        if (showProductBean.isFavo()) {
            return;
        }
        textView.setSelected(!showProductBean.isFavo());
        if (showProductBean.isFavo()) {
            showProductBean.setFavoriteNum(showProductBean.getFavoriteNum() - 1);
            showProductBean.setFavo(false);
        } else {
            showProductBean.setFavoriteNum(showProductBean.getFavoriteNum() + 1);
            showProductBean.setFavo(true);
            actionType = 1;
        }
        if (showCount) {
            textView.setText("  " + showProductBean.getFavoriteNum());
        }
        sendFavoriteRequest(context, showProductBean.getId(), actionType, 2);
    }

    /**
     * Toggles the collection both ways; for example, collected with count 7 becomes uncollected
     * with 6 and actionType 0. The label shows the bare number without the two leading spaces used
     * by bindCollectView, and the request uses newsType 2.
     */
    public static void toggleCollect(Context context, ShowProductBean showProductBean, TextView textView, boolean showCount) {
        int actionType = 0;
        textView.setSelected(!showProductBean.isCollec());
        if (showProductBean.isCollec()) {
            showProductBean.setCollectionNum(showProductBean.getCollectionNum() - 1);
            showProductBean.setCollec(false);
        } else {
            showProductBean.setCollectionNum(showProductBean.getCollectionNum() + 1);
            showProductBean.setCollec(true);
            actionType = 1;
        }
        if (showCount) {
            textView.setText(new StringBuilder(String.valueOf(showProductBean.getCollectionNum())).toString());
        }
        sendProductFavoriteRequest(context, showProductBean.getId(), actionType, 2);
    }

    /**
     * Puts newsId, newsType and actionType into a map and gives it to a FavoriteActionRequest with
     * a NewsActionCallback; context must be a BaseActivity or the cast throws.
     */
    static void sendFavoriteRequest(Context context, String newsId, int actionType, int newsType) {
        HashMap<String, Object> params = new HashMap();
        params.put("newsId", newsId);
        params.put("newsType", Integer.valueOf(newsType));
        params.put("actionType", Integer.valueOf(actionType));
        new FavoriteActionRequest((BaseActivity) context, params).setCallback(new NewsActionCallback());
    }

    static void sendProductFavoriteRequest(Context context, String newsId, int actionType, int newsType) {
        // Marks the collection list for refresh before the request is built, whatever the
        // request's outcome.
        InterestFragment.collectionNeedsRefresh = true;
        HashMap<String, Object> params = new HashMap();
        params.put("newsId", newsId);
        params.put("newsType", Integer.valueOf(newsType));
        params.put("actionType", Integer.valueOf(actionType));
        new CollectionActionTask((BaseActivity) context, params).setCallback(new ProductActionCallback());
    }

    /**
     * Both story binders ignore a null view. This one passes a user id to StoryDetailActivity,
     * while bindStoryIdClick passes a story id.
     */
    public static void bindUserStoryClick(View userIcon, String userId) {
        if (userIcon != null) {
            userIcon.setClickable(true);
            userIcon.setOnClickListener(new UserStoryClickListener(userId));
        }
    }

    public static void bindStoryIdClick(View storyView, String storyId) {
        if (storyView != null) {
            storyView.setClickable(true);
            storyView.setOnClickListener(new StoryIdClickListener(storyId));
        }
    }

    /**
     * context must be a BaseActivity. The button is drawn for the current state and then gets a
     * FollowClickListener that shares the same UserInfo object.
     */
    public static void bindFollowButton(TextView followButton, UserInfo userInfo, Context context, TextView fansCountView, boolean isItem) {
        BaseActivity activity = (BaseActivity) context;
        updateFollowText(followButton, userInfo, activity, isItem);
        followButton.setOnClickListener(new FollowClickListener(userInfo, fansCountView, followButton, activity, isItem));
    }

    /**
     * isItem decides whether the colour and the left icon follow the state; when it is false only
     * the label changes. setBounds is needed because setCompoundDrawables draws each drawable at
     * its own bounds.
     */
    static void updateFollowText(TextView followButton, UserInfo userInfo, BaseActivity activity, boolean isItem) {
        if (userInfo.isCurrIsFollow()) {
            followButton.setText(" 已关注");
            if (isItem) {
                followButton.setTextColor(activity.getResources().getColor(R.color.color_f));
                Drawable icon = appContext.getResources().getDrawable(R.drawable.attention_ok);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                followButton.setCompoundDrawables(icon, null, null, null);
            }
            return;
        }
        followButton.setText(" 关注");
        if (isItem) {
            followButton.setTextColor(activity.getResources().getColor(R.color.bg_blue));
            Drawable icon = appContext.getResources().getDrawable(R.drawable.attention_icon);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            followButton.setCompoundDrawables(icon, null, null, null);
        }
    }

    public static void bindCommentClick(double totalSatisfaction, View commentView, String commentId, int newsType) {
        commentView.setOnClickListener(new CommentListClickListener(totalSatisfaction, commentId, newsType));
    }

    /**
     * showType becomes the share type that ShareClickListener writes into the URL and compares
     * with 3 and 4.
     */
    public static void bindShareClick(BaseActivity activity, View shareView, int showType, int position, String id, String shareTitle, String extra, ShareToSnsDialog sdlg, String newsTitle) {
        shareView.setOnClickListener(new ShareClickListener(activity, showType, id, sdlg, extra, shareView, position, newsTitle, shareTitle));
    }

    // Breaks "http://" in the text and keeps text plus url within 139 characters.
    static String truncateShareText(String shareText, String url) {
        // Null or empty text is returned unchanged. For example, a 40-character url with 120
        // characters of text totals 160, so the text is cut to 99 characters. The replacement runs
        // first and adds one character per match; a url over 139 characters gives a negative end
        // index, and substring throws.
        if (!TextUtils.isEmpty(shareText)) {
            shareText = shareText.replace("http://", "http:/ /");
            if (url.length() + shareText.length() > 139) {
                shareText = shareText.substring(0, 139 - url.length());
            }
        }
        return shareText;
    }

    // Opens the login screen when the user has to log in first; returns true in that case.
    public static boolean requireLogin() {
        // The login screen opens exactly when loadSavedLogin returns true; false lets the caller
        // go on with its action.
        if (!UserSession.loadSavedLogin(appContext)) {
            return false;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("widget_key_op", true);
        intent.setClass(appContext, LoginActivity.class);
        appContext.startActivity(intent);
        return true;
    }
}
