/*
 * Serializable user profile with descriptions and counters; isMan derives the gender from sex.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class HunterInfo implements Serializable {

    private static final long serialVersionUID = -652209853098708516L;

    public String userId;

    public String userName;

    /**
     * 性别，默认值 1 ：男; 2 :女
     */
    public int sex;

    public String headUrl;

    /**
     * 用户状态，默认值 0 ： 正常用户;	 1 ：黑名单用户
     */
    public String userState;

    public String createTime;

    public String updateTime;

    public String nickName;

    /**
     * 猎场个人说明
     */
    public String personalDes;

    /**
     * 猎场个人技能说明
     */
    public String skillDes;

    /**
     * 累计求助人数
     */
    public int helpNum;

    /**
     * 累计被帮助人数
     */
    public int helpedNum;

    /**
     * 累计被查看人数
     */
    public int hotNum;

    /**
     * True only for sex 1, so 2 and an unset 0 both give false.
     */
    public boolean isMan() {
        if (sex == 1) {
            return true;
        } else {
            return false;
        }
    }
}
