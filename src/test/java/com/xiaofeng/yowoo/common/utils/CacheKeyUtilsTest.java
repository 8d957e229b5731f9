package com.xiaofeng.yowoo.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The password a user registers with (encrypt, twice) is the one login sends (hash, twice). */
public class CacheKeyUtilsTest {

    @Test
    public void registerAndLoginDigestThePasswordAlike() {
        String atRegister = CacheKeyUtils.encrypt(CacheKeyUtils.encrypt("secret88"));
        String atLogin = CacheKeyUtils.hash(CacheKeyUtils.hash("secret88"));
        assertEquals(atRegister, atLogin);
        assertNotEquals("secret88", atLogin);
        assertNotEquals(atLogin, CacheKeyUtils.hash(CacheKeyUtils.hash("secret89")));
    }
}
