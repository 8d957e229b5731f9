package com.xiaofeng.yowoo.entity.po;

import com.xiaofeng.yowoo.db.annotation.ConflictPolicy;
import com.xiaofeng.yowoo.db.annotation.TableOptions;

/**
 * 关注好友实体
 * 
 */
@TableOptions(conflict = ConflictPolicy.REPLACE, unique = "followerId,ownerId")
public class ContactInfo extends UserInfo {
   
}
