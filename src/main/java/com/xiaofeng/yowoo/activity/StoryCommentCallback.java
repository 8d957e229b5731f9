/*
 * Handles the reply to posting a story comment. On error it re-enables the input and shows the
 * message. On success it builds a local CommentInfo from the typed text and the logged-in user,
 * inserts it at the top of the activity's list, clears the input and raises the shown comment
 * count. The server's result string is not displayed.
 */
package com.xiaofeng.yowoo.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.CommentInfo;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.ArrayList;

class StoryCommentCallback
    implements ResultCallback
{

    final StoryDetailActivity activity;
    private final String parentName;

    StoryCommentCallback(StoryDetailActivity activity, String replyToName)
    {
        this.activity = activity;
        parentName = replyToName;
    }

    public void onCommentSuccess(String result)
    {
        // Both outcomes clear submitting and re-enable the input, so another comment can be sent.
        activity.submitting = false;
        activity.commentInput.setEnabled(true);
        Toast.makeText(activity.activityContext, "\u8BC4\u8BBA\u6210\u529F", Toast.LENGTH_SHORT).show();
        if (activity.comments == null)
            activity.comments = new ArrayList<>();
        CommentInfo info = new CommentInfo();
        // The text must be read before the input is cleared below, or the added comment would be
        // empty.
        info.content = activity.commentInput.getText().toString();
        info.time = "\u521A\u521A";
        info.userInfo = new UserInfo();
        info.userInfo.setUserId(HunterApplication.getLoginInfo().userId);
        info.userInfo.setNickName(HunterApplication.getLoginInfo().nickName);
        info.userInfo.setHeadUrl(HunterApplication.getLoginInfo().headUrl);
        // A non-empty parentName marks the comment as a reply, and only the nickname is filled
        // into parentInfo.
        if (!TextUtils.isEmpty(parentName))
        {
            info.parentInfo = new UserInfo();
            info.parentInfo.setNickName(parentName);
        }
        activity.comments.add(0, info);
        activity.commentAdapter.notifyDataSetChanged();
        activity.commentInput.setText(null);
        // The header is rebuilt from the raised count, so for example 4 becomes 5.
        activity.detailBean.setCommentNum(1 + activity.detailBean.getCommentNum());
        activity.commentsHeaderTv.setText((new StringBuilder("\u5171\u6709")).append(activity.detailBean.getCommentNum()).append("\u6761\u8BC4\u8BBA").toString());
    }

    @Override
    public void onError(String message)
    {
        activity.submitting = false;
        activity.commentInput.setEnabled(true);
        Toast.makeText(activity.activityContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(Object result)
    {
        // The cast assumes the request delivers a String; any other type throws
        // ClassCastException.
        onCommentSuccess((String)result);
    }
}
