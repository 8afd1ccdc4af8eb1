/*
 * Contract for reading int values from a Gson JsonReader in two distinct ways.
 */
package com.google.internal;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface JsonIntParser {
    int readPrimary(JsonReader reader) throws IOException;

    int readSecondary(JsonReader reader) throws IOException;
}
