/*
 * Backs one page of an emoji picker grid: the constructor copies a window of emoji names starting
 * at offset, and the grid gets one extra last cell that acts as the delete key. Each emoji cell's
 * image comes from EmotionManager by offset plus position, so page-local positions map back to the
 * full emoji set, while the delete cell uses the manager's delete drawable. getEmotionName lets
 * callers tell an emoji cell from the delete cell by returning the delete label for the last
 * position.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.module.emotion.EmotionManager;

/**
 * 表情适配器
 */
public class EmotionAdapter extends BaseAdapter {
    private String[] emojiNames = null;
    private int count = 0;

    private Context context = null;
    private EmotionManager emotionManager = null;
    private LayoutInflater inflater;
    private String deleteLabel = "";
    /**
     * Index of this page's first emoji in the full list, kept so getView can ask EmotionManager
     * for drawables by global index.
     */
    private int offset;

    public EmotionAdapter(Context context, String[] allEmojis, int offset, int countNum)
    {
        this.context = context;
        this.deleteLabel = this.context.getString(R.string.delete_txt);
        this.emotionManager = EmotionManager.getInstance(this.context);
        this.inflater = LayoutInflater.from(this.context);
        if(allEmojis != null) {
            // The window is clipped at the array end, so a last page can be shorter; e.g. 50
            // emojis with offset 40 and countNum 20 copy min(50, 60) - 40 = 10 names. An offset
            // beyond the array length makes len negative and the array allocation throws.
            int len = Math.min(allEmojis.length, offset+countNum) - offset;
            this.emojiNames = new String[len];
            System.arraycopy(allEmojis, offset, emojiNames, 0, len);
        }

        this.offset = offset;
        // the last cell is the delete button
        this.count = (this.emojiNames == null ? 0 : this.emojiNames.length) + 1;
    }

    @Override
    public int getCount()
    {
        return count;
    }

    public String getEmotionName(int position)
    {
        String emotionName = null;
        // The last position always maps to the delete label, even when no names were copied and
        // count is 1.
        if(position == count -1) {
            emotionName = deleteLabel;
        } else if(emojiNames != null && emojiNames.length > position) {
            emotionName = emojiNames[position];
        }
        return emotionName;
    }

    @Override
    public Object getItem(int position)
    {
        return getEmotionName(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        EmotionViewHolder holder;
        String emotionName = getEmotionName(position);

        if(convertView == null) {
            convertView = inflater.inflate(R.layout.emotion_item, parent, false);
            holder = new EmotionViewHolder();

            holder.icon = (ImageView)convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        }else {
            holder = (EmotionViewHolder) convertView.getTag();
        }

        // A real emoji name loads the drawable by global index, e.g. position 3 on a page with
        // offset 40 loads emoji 43; null or the delete label falls through to the delete drawable.
        if(emotionName != null && !emotionName.equals(deleteLabel)) {
            Drawable drawable = emotionManager.getEmotionDrawable(offset + position);
            holder.icon.setImageDrawable(drawable);
        } else {
            holder.icon.setImageDrawable(emotionManager.getDeleteDrawable());
        }
        return convertView;
    }

    class EmotionViewHolder {
        ImageView icon;
    }
}
