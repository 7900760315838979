/*
 * Checked exception that records a parameter name and reports it as its message.
 */
package com.valritix.ebpp;

public class ParamterHasNoValue extends Exception {

	
	private static final long serialVersionUID = 2434362032541176886L;
	final String paramName;
	public ParamterHasNoValue(String name){
		paramName = name;
	}
	/**
	 * Message is the bare name, or null if constructed with null.
	 */
	@Override
	public String getMessage() {
		return paramName;
	}
	
	

}
