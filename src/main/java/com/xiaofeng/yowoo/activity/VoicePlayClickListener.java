/*
 * Toggles voice playback for one chat message through shared activity state: isPlaying,
 * playingMessage, pendingMessage and voiceView. A tap while idle plays this message. A tap while
 * busy stops the current one, restores its view and plays this message only if it differs from the
 * one just stopped. playVoice plays external-storage paths directly, prefixes other values with
 * APP_ROOT_DIR, and starts VoiceUploadRunnable on a new thread when that file is missing.
 */
package com.xiaofeng.yowoo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.utils.FileUtils;
import com.xiaofeng.yowoo.entity.po.ChatMessage;

// 播放语音
class VoicePlayClickListener implements View.OnClickListener {
    final IMChatActivity.ChatAdapter holder;
    private final ChatMessage message;

    VoicePlayClickListener(IMChatActivity.ChatAdapter holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (message == null) {
            return;
        }

        if (!holder.activity.isPlaying) {
            // 当前没有任何语音播放,直接进行播放
            holder.activity.isPlaying = true;
            playVoice(message, v);
        } else {
            // 已经有语音在播放了，先停止播放
            if (holder.activity.playingMessage != null) {
                holder.activity.recorder.stopPlaying();
                holder.activity.isPlaying = false;
                // 复原之前播放中的消息视图图标
                if (holder.activity.voiceView != null) {
                    holder.activity.stopVoicePlay(holder.activity.playingMessage, holder.activity.voiceView);
                }
                // The stopped message is kept in pendingMessage so the reference check below can
                // tell a second tap on the same message, which only stops playback, from a tap on
                // another message.
                holder.activity.pendingMessage = holder.activity.playingMessage;
                holder.activity.playingMessage = null;
            }
            // 判断暂停后的消息和当前点击的消息是否是同一条,如果不同才播放
            if (holder.activity.pendingMessage != message) {
                playVoice(message, v);
            }
        }
    }

    private void playVoice(ChatMessage message, View v) {
        // A msg that starts with EXTERNAL_STORAGE_PATH is a full path and is played as is; an
        // empty msg falls through without playing anything.
        if (TextUtils.isEmpty(message.msg) || message.msg.startsWith(AppConstants.EXTERNAL_STORAGE_PATH)) {
            if (!TextUtils.isEmpty(message.msg)) {
                // isPlaying takes the boolean that recorder.play returns, and the view switches to
                // its playing state right after.
                holder.activity.isPlaying = holder.activity.recorder.play(message.msg, holder.activity);
                holder.activity.startVoicePlay((TextView) v, message);
                return;
            }
        } else {
            // Other values are relative. For example, msg "voice/a.amr" becomes APP_ROOT_DIR
            // followed directly by "voice/a.amr", with no separator added.
            final String filePath = new StringBuilder(String.valueOf(AppConstants.APP_ROOT_DIR)).append(message.msg).toString();
            // 本地存在该语音文件则直接播放
            if (FileUtils.fileExists(filePath)) {
                holder.activity.isPlaying = holder.activity.recorder.play(filePath, holder.activity);
                holder.activity.startVoicePlay((TextView) v, message);
            } else {
                // If the file is not on disk, messageManager.fetchFile runs on a new thread and this tap
                // starts no playback.
                final Runnable uploadRunnable = new VoiceUploadRunnable(this, message);
                new Thread(uploadRunnable).start();
            }
        }
    }
}
