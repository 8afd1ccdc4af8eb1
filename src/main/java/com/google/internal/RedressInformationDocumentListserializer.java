/*
 * Declares an output sink that takes a char, a long, or a String through two separate methods.
 */
package com.google.internal;

public interface RedressInformationDocumentListserializer {
    void Attributes(char value);

    void writeLong(long value);

    void getDualMasterMode(String value);

    void write(String value);
}
