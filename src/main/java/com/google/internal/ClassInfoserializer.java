package com.google.internal;

/**
 * Converts a run of bytes in place; BoldTextComponentContent returns how many bytes it has
 * processed.
 */
public interface ClassInfoserializer {
    int BoldTextComponentContent(byte[] buf, int off, int len);
}
