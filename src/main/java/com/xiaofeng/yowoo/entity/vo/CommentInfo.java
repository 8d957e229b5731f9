/*
 * Serializable comment with id, content and a time string, plus two UserInfo references, userInfo
 * and parentInfo.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class CommentInfo implements Serializable {
    
    private static final long serialVersionUID = -2779731025282156282L;
    public String id;
    
    public String content;
    
    public String time;
    
    public UserInfo parentInfo;
    
    public UserInfo userInfo;

}
