/*
 * Base class for stored entities. It holds a long row id that stays -1 until setId is called. The
 * runtime class and its simple name serve as the table class and table name. It offers empty read
 * and write hooks for subclasses to override, and toString lists every instance field through
 * reflection.
 */
package com.xiaofeng.yowoo.entity.po;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 所有POJO都要集成的基类
 * 
 */
public abstract class AbstractEntity implements Serializable {
	private static final long serialVersionUID = 181370101096551136L;
	long _id = -1;

	public long getId() {
		return _id;
	}

	public void setId(long id) {
		this._id = id;
	}

	public Class<? extends AbstractEntity> getClassForTable() {
		return getClass();
	}

	public String getTableName() {
		return getClass().getSimpleName();
	}

	/**
	 * 实例化后调用
	 */
	protected void afterRead() {

	}

	/**
	 * 写入数据库之前调用
	 */
	protected void beforWrite() {

	}

	/**
	 * 写入数据库之后调用
	 */
	protected void afterWrite() {

	}

	@Override
	public String toString() {
		StringBuilder value = new StringBuilder();
		value.append("_id=" + _id);
		// Walks from the runtime class up to, but not including, AbstractEntity, so inherited
		// subclass fields are listed too and _id is printed only once; static fields such as
		// serialVersionUID are skipped.
		for (Class<?> c = this.getClass(); c != AbstractEntity.class; c = c.getSuperclass()) {
			Field[] fields = c.getDeclaredFields();
			for (Field field : fields) {
				int mod = field.getModifiers();
				if (Modifier.isStatic(mod)) {
					continue;
				}
				if (!field.isAccessible()) {
					field.setAccessible(true);
				}

				String fieldName = field.getName();
				try {
					Object fieldValue = field.get(this);
					value.append(',');
					value.append(fieldName);
					value.append('=');
					value.append(fieldValue);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return value.toString();
	}
}
