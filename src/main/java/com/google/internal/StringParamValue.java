package com.google.internal;

/**
 * Class that handles a String parameter value.
 */
public final class StringParamValue extends ParamValue {

    String value;

    public StringParamValue(String value) {
        this.value = value;
    }

    @Override
    public final String asText() {
        // Null or empty values render as " - ", the same text TextTemplate uses for missing
        // parameters.
        return value == null || value.length() == 0 ? " - " : String.valueOf(value);
    }

}
