/*
 * Integer status codes where active is 1 and inactive is 0.
 */
package com.valritix.ebpp.model.cr7;

/**
 * Статус объекта
 */
public class EntityStatus {

	public static final Integer ACTIVE = 1;

	public static final Integer INACTIVE = 0;
}
