package com.valritix.ebpp;

/**
 * Thrown when a named parameter has no value; the message is that name alone.
 */
public class ParameterHasNoValue extends Exception {

    private static final long serialVersionUID = 2434362032541176886L;

    final String paramName;

    public ParameterHasNoValue(String name) {
        paramName = name;
    }

    /**
     * Returns the detail message, which is the name of the
     * parameter that has no value.
     *
     * @return  the detail message.
     */
    @Override
    public String getMessage() {
        return paramName;
    }
}
