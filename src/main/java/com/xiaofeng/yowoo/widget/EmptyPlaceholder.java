/*
 * Declares an empty public class with no members.
 */
package com.xiaofeng.yowoo.widget;

public class EmptyPlaceholder
{
}
