package com.xiaofeng.yowoo.db.annotation;

/**
 * What SQLite does when a row repeats the unique columns of its table (see {@link a}): IGNORE
 * keeps the stored row, REPLACE overwrites it.
 */
public enum ConflictPolicy {
    IGNORE,
    REPLACE
}
