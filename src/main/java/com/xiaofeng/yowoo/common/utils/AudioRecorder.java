package com.xiaofeng.yowoo.common.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.Ringtone;
import android.media.RingtoneManager;

import java.io.IOException;

/**
 * Records a voice message (AMR, at most MAX_SECONDS), reports its level while recording, and plays
 * voice files back one at a time.
 */
public class AudioRecorder {

    /** Told when a recording stops by itself at its length limit. */
    public interface ProgressListener {
        void onComplete();
    }

    static final int MAX_SECONDS = 60;

    private final ProgressListener listener;

    private MediaRecorder recorder;

    private MediaPlayer player;

    public AudioRecorder(ProgressListener listener) {
        this.listener = listener;
    }

    /** Starts recording into path; false when the microphone can't be had. */
    public boolean start(String path) {
        stop();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.setMaxDuration(MAX_SECONDS * 1000);
            recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED && listener != null) {
                        listener.onComplete();
                    }
                }
            });
            recorder.prepare();
            recorder.start();
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            return false;
        }
    }

    /** Ends the recording; the file holds what was recorded. */
    public void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before any sound was taken: the file is empty
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }

    /** The recording's current loudness, 0 to 100. */
    public int getLevel() {
        if (recorder == null) {
            return 0;
        }
        try {
            return recorder.getMaxAmplitude() * 100 / 32767;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Plays the voice file at path, stopping any playback first; true when it started. */
    public boolean play(String path, Context context) {
        stopPlaying();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaying();
                }
            });
            player.prepare();
            player.start();
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            stopPlaying();
            return false;
        }
    }

    /** Stops playback. */
    public void stopPlaying() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            player.release();
            player = null;
        }
    }

    /** The short tone that tells a voice message has gone out. */
    public void playSentTone(Context context) {
        Ringtone tone = RingtoneManager.getRingtone(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (tone != null) {
            tone.play();
        }
    }
}
