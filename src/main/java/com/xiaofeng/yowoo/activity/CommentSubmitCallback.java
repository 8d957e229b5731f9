/*
 * Finishes a comment post for CommentListActivity, and both paths clear the sending flag and
 * re-enable the input. On success it builds a local CommentInfo from the input text and the
 * logged-in user, puts it at the top of the list and clears the input. On error it shows the
 * message.
 */
package com.xiaofeng.yowoo.activity;

import android.text.TextUtils;
import android.view.View;

import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.CommentInfo;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.network.ResultCallback;

class CommentSubmitCallback implements ResultCallback{
    final CommentListActivity activity;
    private final String parentNickName;
    CommentSubmitCallback(CommentListActivity activity, String parentNickName){
        this.activity = activity;
        this.parentNickName  = parentNickName;
        
    }
    
    @Override
    public void onResult(Object result) {
        // The result is cast to String, but onCommentSuccess does not use its content.
        onCommentSuccess((String)result);
        
    }

    public void onCommentSuccess(String result) {
   	
    	activity.sending = false;
        activity.commentInput.setEnabled(true);
        activity.showToastSafely("评论成功");
        CommentInfo commentInfo = new CommentInfo();
        // The text is read here because setText(null) at the end of this method empties the input.
        commentInfo.content = activity.commentInput.getText().toString();
        commentInfo.time = "刚刚";
        commentInfo.userInfo = new UserInfo();
        commentInfo.userInfo.setUserId(HunterApplication.getLoginInfo()
                .userId);
        commentInfo.userInfo.setNickName(HunterApplication.getLoginInfo()
                .nickName);
        commentInfo.userInfo.setHeadUrl(HunterApplication.getLoginInfo()
                .headUrl);
        // With a parent nick name the new entry carries that user as its parent, so it is shown as
        // a reply.
        if (!TextUtils.isEmpty(parentNickName)) {
            commentInfo.parentInfo = new UserInfo();
            commentInfo.parentInfo.setNickName(parentNickName);
        }
        // Index 0 puts the new comment first, and the list is refreshed locally without another
        // request.
        activity.chatAdapter.insertItem(0, commentInfo);
        activity.chatAdapter.notifyDataSetChanged();
        activity.listView.setVisibility(View.VISIBLE);
        activity.progressView.hide();
        activity.commentInput.setText(null);
    }

    @Override
    public void onError(String errorMsg) {
    	activity.sending = false;
        activity.commentInput.setEnabled(true);
        activity.showToastSafely(errorMsg);
    }

}
