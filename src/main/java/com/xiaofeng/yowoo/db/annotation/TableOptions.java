package com.xiaofeng.yowoo.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Table options of an entity: the conflict policy and the comma-separated columns that are unique
 * together, e.g. {@code @TableOptions(conflict = ConflictPolicy.REPLACE, unique = "followerId,ownerId")}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TableOptions {
    ConflictPolicy conflict();

    String unique();
}
