/*
 * Login response whose code is -404 until set. msg holds the nested UserInfo with userId and
 * tokenId, which within LoginBean hides the package's UserInfo type.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

/**
 * 登入用户信息
 * 
 */
public class LoginBean implements Serializable {

    private static final long serialVersionUID = 2213021211379365145L;

    public int code = -404;

    public UserInfo msg;

    public class UserInfo implements Serializable {
        /**
          * 用户userId
          */
        public String userId;

        /**
         *  用户token
         */
        public String tokenId;

    }
}
