/*
 * Turns a tap on a comment row into a reply target: for a comment by another user, it fills the
 * activity's reply state and shows an @nickname hint in the input.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.CommentInfo;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final CommentListActivity activity;

    CommentItemClickListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When newType is 3, taps are ignored entirely.
        if (activity.newType == 3) {
            return;
        }

        // position - 1 skips the list header
        CommentInfo comment = (CommentInfo) activity.chatAdapter.getItem(position - 1);
        // Taps on the current user's own comments change nothing. Example: tapping position 3
        // reads adapter item 2; if another user wrote it, the input is cleared, parentId becomes
        // that author's user id and replyTarget their nickname.
        if (!HunterApplication.isCurrentUser(comment.userInfo.userId)) {
            activity.commentInput.setText(null);
            activity.commentInput.setHint("@" + comment.userInfo.nickName);
            activity.parentId = comment.userInfo.userId;
            activity.replyTarget = comment.userInfo.nickName;
        }
    }
}
