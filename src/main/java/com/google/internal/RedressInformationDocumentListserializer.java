package com.google.internal;

/**
 * Output target with separate calls for a char, a long and two kinds of String.
 */
public interface RedressInformationDocumentListserializer {
    void Attributes(char c);

    void writeLong(long j);

    void getDualMasterMode(String str);

    void write(String str);
}
