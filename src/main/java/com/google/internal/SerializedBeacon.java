/*
 * A beacon whose payload is an already serialized string kept as is. writeTo appends it unchanged
 * and getContent returns it, while the timestamp is passed to the base class.
 */
package com.google.internal;

import java.io.IOException;
import java.io.Writer;

public class SerializedBeacon extends BaseBeacon {
    private String content;

    public SerializedBeacon(long timestamp, String contents) {
        super(timestamp);
        this.content = contents;
    }

    @Override
    public String toString() {
        // Wraps the raw content in braces for display; the content is not escaped, so quotes
        // inside it appear verbatim.
        return "SerializedBeacon{\"contents\":{" + this.content + "}}";
    }

    @Override
    public final void writeTo(Writer writer) throws IOException {
        writer.append(this.content);
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    public static class Factory {
        public SerializedBeacon create(long timestamp, String contents) {
            return new SerializedBeacon(timestamp, contents);
        }
    }
}
