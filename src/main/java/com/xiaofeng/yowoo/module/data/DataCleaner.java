/*
 * A lazily created singleton that keeps the application context and deletes every database the app
 * owns.
 */
package com.xiaofeng.yowoo.module.data;

import android.content.Context;

/**
 * 登出时清除本机用户数据：聊天消息、通知和联系人所在的数据库
 */
public class DataCleaner {

    private static DataCleaner instance;

    private final Context context;

    private DataCleaner(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DataCleaner getInstance(Context context) {
        // Only the first caller's context is kept; contexts passed by later callers are ignored.
        if (instance == null) {
            instance = new DataCleaner(context);
        }
        return instance;
    }

    public void clearAll() {
        for (String name : context.databaseList()) {
            // Journal files are skipped because deleteDatabase removes a database's journal along
            // with it. For example, "chat.db" and "chat.db-journal" lead to one delete.
            if (!name.endsWith("-journal")) {
                context.deleteDatabase(name);
            }
        }
    }
}
