/*
 * AudioRecorder listener that, on completion, sends what 11 to the activity handler, where
 * ChatHandler resets the record button and finishes recording.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.common.utils.AudioRecorder;

class RecordFinishCallback implements AudioRecorder.ProgressListener {
    final IMChatActivity activity;

    RecordFinishCallback(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.handler.sendEmptyMessage(11);
    }
}
