/*
 * Turns a tap on a comment row into reply mode. It opens the keyboard on the comment input and,
 * unless the comment is the current user's, clears the input, shows an @nickname hint and stores
 * the target in parentId and replyToId.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.CommentInfo;

class StoryCommentItemClickListener
    implements AdapterView.OnItemClickListener
{

    final StoryDetailActivity activity;

    StoryCommentItemClickListener(StoryDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        CommentInfo info = (CommentInfo)activity.comments.get(position);
        // A comment without author info is ignored, and no keyboard is shown.
        if (info.userInfo == null)
            return;
        activity.showKeyboard(activity.commentInput);
        // Replying to one's own comment keeps the plain comment input.
        if (!HunterApplication.isCurrentUser(info.userInfo.userId))
        {
            activity.commentInput.setText(null);
            activity.commentInput.setHint("@" + info.userInfo.nickName);
            activity.parentId = info.userInfo.userId;
            activity.replyToId = info.userInfo.nickName;
        }
    }
}
