package com.google.internal;

/**
 * One named value of a TextTemplate; asText gives the text that replaces its placeholder.
 */
public abstract class ParamValue {
    public abstract String asText();
}
