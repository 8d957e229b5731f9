package com.xiaofeng.yowoo.entity.po;

import com.xiaofeng.yowoo.db.annotation.ConflictPolicy;
import com.xiaofeng.yowoo.db.annotation.a;

/**
 * 关注好友实体
 * 
 */
@a(a = ConflictPolicy.REPLACE, b = "followerId,ownerId")
public class ContactInfo extends UserInfo {
   
}
