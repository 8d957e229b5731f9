/*
 * Overrides the three a methods of com.qiniu.auth.d for one IMChatActivity.UploadTask. The (long,
 * long) variant forwards its values to the handler as what 4, keyed by createTime. The JSONObject
 * variant writes the returned key into the matching list message and sends it. The Exception
 * variant sets the message to state 2, asks for a redraw with what 8 and shows a toast chosen by
 * message type.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Message;
import android.widget.Toast;

import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.common.utils.ToastUtils;
import com.xiaofeng.yowoo.entity.po.ChatMessage;

import org.json.JSONObject;

class ImageUploadCallback extends com.qiniu.auth.d {
    final IMChatActivity.UploadTask task;

    ImageUploadCallback(IMChatActivity.UploadTask task) {
        this.task = task;
    }

    @Override
    public void a(final long current, final long total) {
        Logger.info("Chat", "IMChatActivity->onProcess, createTime : " + task.message.createTime
                + ", current : " + current + ", total : " + total);
        if (task.activity.handler != null) {
            final Message msg = task.activity.handler.obtainMessage(4);
            // Both longs are narrowed to int for arg1 and arg2, and ChatHandler computes the
            // percent from them.
            msg.arg1 = (int) current;
            msg.arg2 = (int) total;
            msg.obj = task.message.createTime;
            task.activity.handler.sendMessage(msg);
        }
    }

    @Override
    public void a(final JSONObject json) {
        for (ChatMessage msgExist : task.activity.messages) {
            // The list entry is matched by createTime, and only the first match is updated and
            // sent.
            if (msgExist.createTime == task.message.createTime) {
                msgExist.msg = json.optString("key", "");
                // voiceLength is copied from the task's message onto the list entry before
                // sending.
                msgExist.voiceLength = task.message.voiceLength;
                task.activity.sendMessage(msgExist);
                break;
            }
        }
    }

    @Override
    public void a(final Exception ex) {
        Logger.info("Chat", "IMChatActivity->onFailure, ex : " + ex.getMessage());
        task.message.state = 2;
        if (task.activity.handler != null) {
            task.activity.handler.sendEmptyMessage(8);
        }
        // msgType 3 gets the voice upload failure toast; every other type gets the image one.
        if (task.message.msgType == 3) {
            ToastUtils.show(task.activity.context, "语音上传失败", Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(task.activity.context, "图片上传失败", Toast.LENGTH_SHORT);
        }
    }
}
