/*
 * Main-thread dispatcher for IMChatActivity that switches on Message.what. Code 1 applies a send
 * result to a message, 2 appends an incoming message and alerts the user, and 4 updates upload
 * percentages. Code 8 redraws the list, 9 toasts an image-save result, 10 refreshes the recording
 * level and 11 ends recording. In this code, ImageUploadCallback sends codes 4 and 8,
 * PollingThread sends 10 and RecordFinishCallback sends 11. Only codes 4 and 7 break out to the
 * adapter refresh after the switch; every other code returns early.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.common.utils.TimeUtils;
import com.xiaofeng.yowoo.entity.po.ChatMessage;
import com.xiaofeng.yowoo.module.chat.MessageNotifier;

class ChatHandler extends Handler {
    final IMChatActivity activity;

    ChatHandler(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                // Code 1 carries an IMChatActivity.MessageUpdate; a missing wrapper or inner
                // message ends handling without a refresh.
                final IMChatActivity.MessageUpdate messageObject = (IMChatActivity.MessageUpdate) message.obj;
                if (messageObject == null || messageObject.message == null) {
                    return;
                }
                // States 91008 and 91009 open the shield dialog in modes 1 and 2, and then fall
                // through to the nonzero branch below.
                if (messageObject.state == 91008) {
                    activity.showShieldDialog(1);
                } else if (messageObject.state == 91009) {
                    activity.showShieldDialog(2);
                }

                // 设置状态
                if (messageObject.state == 0) {
                    messageObject.message.state = messageObject.state;
                } else {
                    // Every nonzero result is stored as 2. For example, state 91009 shows shield
                    // dialog mode 2 and leaves the message at state 2.
                    messageObject.message.state = 2;
                }

                Logger.info("Chat", "IMChatActivity->messageObject.msg.state : " + messageObject.message.state);
                // The sent tone plays only for type-3 messages that ended in state 0, and only
                // while a recorder exists.
                if (messageObject.message.msgType == 3 && messageObject.message.state == 0
                        && activity.recorder != null) {
                    activity.recorder.playSentTone(activity);
                }

                activity.addMessageToList(messageObject.message);
                activity.chatAdapter.notifyDataSetChanged();
                return;
            }

            case 2: {
                // Code 2 resets the contact's userState to 0 and saves it through contactStore
                // first, even when message.obj is null.
                activity.contact.userState = 0;
                activity.contactStore.update(activity.contact);
                // 屏幕关闭时，notification通知
                if (!activity.powerManager.isScreenOn()) {
                    if (message.obj != null) MessageNotifier.getInstance(activity.context).showNotification(activity.contact,
                                    ((ChatMessage) message.obj).isNotify,
                                    ((ChatMessage) message.obj).msgType, true);
                } else {
                    // With the screen on, a 300 ms vibration is used instead of a notification.
                    activity.vibrate(300L);
                }

                final ChatMessage receivedMessage = ((ChatMessage) message.obj);

                if (receivedMessage != null) {
                    activity.messages.add(receivedMessage);
                    // Always-scroll transcript mode is set before the refresh, so the list moves
                    // to the newly added last row.
                    activity.messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                    activity.chatAdapter.notifyDataSetChanged();
                }
                return;
            }

            case 4: {
                // Both maps are keyed by the Long in obj, which ImageUploadCallback fills with the
                // message's createTime; arg1 and arg2 are the two counts it received.
                final Long messageId = (Long) message.obj;
                final TextView progressView = activity.progressViews.get(messageId.longValue());
                // The percent is integer math with the multiply done first. For example, arg1 350
                // and arg2 1000 give 350*100/1000 = 35, so the text is "35%".
                int percent = message.arg1 * 100 / message.arg2;
                final String displayedText = String.valueOf(percent) + "%";
                if (progressView != null) {
                    progressView.setText(displayedText);
                    progressView.setVisibility(View.VISIBLE);
                }
                // progressTexts keeps the text only while the percent is below 100; at 100 or more
                // the entry is removed.
                if (percent < 100) {
                    activity.progressTexts.put(messageId, displayedText);
                } else {
                    activity.progressTexts.remove(messageId);
                }
                break;
            }

            case 6: {
                // Code 6 selects row 0, then calls messageList's a() and a(String) with the
                // current time formatted by TimeUtils.
                activity.messageList.setSelection(0);
                activity.messageList.a();
                final String dateText = TimeUtils.formatDateTime(System.currentTimeMillis());
                activity.messageList.a(dateText);
                return;
            }

            // Code 7 does nothing except reach the adapter refresh after the switch.
            case 7:
                break;

            case 8:
                // Code 8 follows a failed upload whose message was set to state 2; it scrolls to
                // the end and redraws so the new state shows.
                activity.messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                activity.chatAdapter.notifyDataSetChanged();
                return;

            case 9:
                // Code 9 carries the saved file path: an empty path shows the failure text, and
                // any other path is formatted into the success text.
                String filePath = String.valueOf(message.obj);
                if (TextUtils.isEmpty(filePath)) {
                    activity.showToastSafely(activity.resources.getString(R.string.save_image_fail));
                } else {
                    activity.showToastSafely(String.format(
                            activity.resources.getString(R.string.save_image_ok), filePath));
                }
                return;

            case 10:
                // PollingThread sends code 10 every 250 ms; the level is read only while recording
                // with a recorder, and it is passed together with 100.
                if (activity.isRecording && activity.recorder != null) {
                    final int level = activity.recorder.getLevel();
                    activity.updateTalkIcon(level, 100);
                }
                return;

            case 11:
                // The try covers only the button text, stopRecording and the hint; skipRecordClick
                // and finishRecording still run when one of those throws.
                try {
                    activity.recordButton.setText(
                            activity.resources.getString(R.string.chat_btn_talk));
                    activity.stopRecording();
                    activity.recordHint.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.skipRecordClick = true;
                activity.finishRecording();
                return;

            default:
                return;
        }
        // Reached only from codes 4 and 7; the refresh is skipped when no adapter exists yet.
        if (activity.chatAdapter != null) {
            activity.chatAdapter.notifyDataSetChanged();
        }
    }
}
