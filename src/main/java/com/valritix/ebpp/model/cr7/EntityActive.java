package com.valritix.ebpp.model.cr7;

/**
 * Состояние объекта
 */
public class EntityActive {

	/**
	 * неактивный
	 */
	public static final Integer DEACTIVE = 0;

	/**
	 * активный
	 */
	public static final Integer ACTIVE = 1;

}
