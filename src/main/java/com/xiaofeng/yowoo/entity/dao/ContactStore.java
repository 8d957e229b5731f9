package com.xiaofeng.yowoo.entity.dao;

import android.content.Context;

import com.xiaofeng.yowoo.entity.po.ContactInfo;
import com.xiaofeng.yowoo.entity.po.EntityTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The chat contacts of each logged-in user (ownerId), one row per other user (followerId): name,
 * avatar, sex and whether the owner has shielded them (userState).
 */
public class ContactStore {

    private final EntityTable<ContactInfo> table;

    public ContactStore(Context context) {
        table = new EntityTable<ContactInfo>(context, ContactInfo.class);
    }

    /** The contact whose columns equal the given values (e.g. ownerId and followerId), or null. */
    public ContactInfo query(Map<String, String> params) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<String>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            if (entry.getValue() == null) {
                where.append(entry.getKey()).append(" IS NULL");
            } else {
                where.append(entry.getKey()).append("=?");
                args.add(entry.getValue());
            }
        }
        return table.first(where.length() == 0 ? null : where.toString(),
                args.toArray(new String[args.size()]), null);
    }

    /** The contact ownerId has with followerId, or null. */
    public ContactInfo query(String ownerId, String followerId) {
        return table.first("ownerId=? AND followerId=?", new String[] { ownerId, followerId }, null);
    }

    /** Writes the contact, replacing the one stored for the same owner and follower. */
    public void save(ContactInfo contact) {
        table.insert(contact);
    }

    public void update(ContactInfo contact) {
        save(contact);
    }
}
