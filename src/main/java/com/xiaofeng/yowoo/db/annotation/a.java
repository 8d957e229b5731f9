package com.xiaofeng.yowoo.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Table options of an entity: a is the conflict policy, b the comma-separated columns that are
 * unique together, e.g. {@code @a(a = ConflictPolicy.REPLACE, b = "followerId,ownerId")}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface a {
    ConflictPolicy a();

    String b();
}
