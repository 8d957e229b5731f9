package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.xiaofeng.yowoo.adapter.EmotionAdapter;
import com.xiaofeng.yowoo.module.emotion.EmotionManager;

/**
 * A text input with an emotion board under it: tapping an emotion appends "[name]" shown as its
 * picture, the board's delete key removes the last emotion or character.
 */
public class ChatView extends LinearLayout {

    final Context context;
    final EditText inputEdit;
    final EmotionManager faceHelper;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        faceHelper = EmotionManager.getInstance(context);
        inputEdit = new EditText(context);
        addView(inputEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        GridView board = new GridView(context);
        board.setNumColumns(7);
        String[] names = faceHelper.getEmotionNames();
        board.setAdapter(new EmotionAdapter(context, names, 0, names.length));
        board.setOnItemClickListener(new ChatItemClickListener(this));
        addView(board, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Removes the last "[name]" emotion at the end of the input, or else its last character. */
    public static void deleteLastInput(EditText input) {
        Editable text = input.getText();
        int end = text.length();
        if (end == 0) {
            return;
        }
        int open = text.toString().lastIndexOf('[');
        if (text.charAt(end - 1) == ']' && open >= 0 && text.toString().indexOf(']', open) == end - 1) {
            text.delete(open, end);
        } else {
            text.delete(end - 1, end);
        }
    }
}
