/*
 * Sorts a list of users in place by their spelled names, putting names that start with "#" after
 * all others and otherwise comparing upper-cased names.
 */
package com.xiaofeng.yowoo.module.image;

import com.xiaofeng.yowoo.entity.vo.UserInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 用户信息按名字排序
 *
 */
public class UserInfoSorter {
    private static final String HASH_PREFIX = "#";

    public void sort(List<UserInfo> userInfoList) {
        Collections.sort(userInfoList, new UserInfoComparator());
    }

    class UserInfoComparator implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            UserInfo vo1 = (UserInfo) lhs;
            UserInfo vo2 = (UserInfo) rhs;
            return compareUserInfo(vo1, vo2);
        }

        /**
         * E.g. "bob" sorts before "Carl" because both are upper-cased, and "#x" sorts after "zed";
         * two "#" names compare like any others.
         */
        public int compareUserInfo(UserInfo userInfoVo1, UserInfo userInfoVo2) {
            if (userInfoVo1.getSpellName().startsWith(HASH_PREFIX)
                    && !userInfoVo2.getSpellName().startsWith(HASH_PREFIX)) {
                return 1;
            } else if (!userInfoVo1.getSpellName().startsWith(HASH_PREFIX)
                    && userInfoVo2.getSpellName().startsWith(HASH_PREFIX)) {
                return -1;
            } else {
                return userInfoVo1.getSpellName().toUpperCase().compareTo(userInfoVo2.getSpellName().toUpperCase());
            }
        }
    }
}
