/*
 * Binds a list of ContactInfo to rows built from the message list item layout, showing each
 * contact's avatar from the network and its nickname. Rows are recycled through a view holder
 * stored as the row's tag. Avatars are fetched with the Volley ImageLoader held by the adapter,
 * which the two-argument constructor leaves unset until setImageLoader is called.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.po.ContactInfo;

import java.util.List;

public class ContactAdapter extends BaseAdapter{

    private Context context;
    private List<ContactInfo> contacts;
    /**
     * Shared by every row and handed to each avatar view at bind time, so it should be set before
     * rows are bound.
     */
    private ImageLoader imageLoader;

    public ContactAdapter(Context context, List<ContactInfo> contacts){
        this.context = context;
        this.contacts = contacts;
    }

    public ContactAdapter(Context context, List<ContactInfo> contacts, ImageLoader imageLoader){
        this.context = context;
        this.contacts = contacts;
        this.imageLoader = imageLoader;
    }

    public void setImageLoader(ImageLoader loader){
        this.imageLoader = loader;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder;
        // A new row view inflates the layout and caches its child views in a holder; a recycled
        // view gets the cached holder back from its tag, avoiding repeated findViewById.
        if(convertView == null){
            holder = new ContactViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.message_list_view_item, null);
            holder.avatar = (NetworkImageView)convertView.findViewById(R.id.header_photo_Image_View);
            holder.nickName = (TextView)convertView.findViewById(R.id.nick_name_Text_View);
            holder.messageContent = (TextView)convertView.findViewById(R.id.message_content_Text_View);
            holder.messageTime = (TextView)convertView.findViewById(R.id.message_time_Text_View);
            convertView.setTag(holder);
        }else{
            holder = (ContactViewHolder)convertView.getTag();
        }

        ContactInfo contact = contacts.get(position);
        // The stored headUrl is a relative path joined to a fixed host prefix, so a contact with
        // headUrl "a/b.jpg" loads that path from the host.
        String headUrl = "http://cdn.example/" + contact.headUrl;
        holder.avatar.setImageUrl(headUrl, imageLoader);
        holder.avatar.setDefaultImageResId(R.drawable.defaul_photo);
        holder.nickName.setText(contact.nickName);

        return convertView;
    }

    /**
     * Caches the four child views that are looked up once per inflated row.
     */
    static class ContactViewHolder {
        public NetworkImageView avatar;
        public TextView nickName;
        public TextView messageContent;
        public TextView messageTime;
    }
}
