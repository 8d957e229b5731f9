/*
 * Serializable login record: the user's id and token, profile fields, WeiXin openId and several
 * int flags. The comma-separated tags string is parsed on demand by getTags.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 用户登录信息
 */
public class UserLoginInfo implements Serializable {

    private static final long serialVersionUID = -1706144972819650727L;
    public String userId;
    public String tokenId;
    public String nickName;
    public String password;
    public String headUrl;
    public int sex;
    public String location;
    public String tags; //标签，格式：A,B,C
    public String openId; //微信openId

    public int payEnable;// 是否可以支付
    public int authState;
    public int loginType;
    public String accessToken;
    public int isHaveNews;

    public String userName;
    public int type;
    public String personalDes;

    /**
     * Delegates to UpdateVersionBean.getTagList, so an empty tags string gives null, and each call
     * builds new LabelBeans.
     */
    public List<LabelBean> getTags() {
        return UpdateVersionBean.getTagList(this.tags);
    }

}
