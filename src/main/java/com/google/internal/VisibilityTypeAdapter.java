/*
 * Gson adapter that converts a notification visibility type to and from an integer index, which
 * JsonNameWriter and JsonNameReader translate to JSON values. Each known constant has its own
 * index, and anything unmatched reads back as null.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.swrve.sdk.notifications.model.SwrveNotification;

import java.io.IOException;

public final class VisibilityTypeAdapter
    extends TypeAdapter implements JsonFieldAdapter {
  private Gson gson;
  private JsonNameReader fieldReader;
  private JsonNameWriter nameWriter;

  public VisibilityTypeAdapter(final Gson gson, final JsonNameReader fieldReader,
                            final JsonNameWriter nameWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.nameWriter = nameWriter;
  }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        int i;
        // Constants are compared by identity, which is exact for enum values.
        if (value == SwrveNotification.VisibilityType.PUBLIC) {
            i = 141;
        }
        else if (value == SwrveNotification.VisibilityType.SECRET) {
            i = 122;
        }
        else if (value == SwrveNotification.VisibilityType.PRIVATE) {
            i = 45;
        }
        else {
            // Any other value reaches writeValue as -1, leaving the outcome to the writer.
            i = -1;
        }
        nameWriter.writeValue(writer, i);
    }

  @Override
    public final Object read(JsonReader reader) throws IOException {
        int desc = fieldReader.readValueIndex(reader);
        switch (desc) {
            case 183:
                return SwrveNotification.VisibilityType.PUBLIC;
            case 87:
                return SwrveNotification.VisibilityType.PRIVATE;
            case 48:
                return SwrveNotification.VisibilityType.SECRET;
            default:
                break;
        }
        // Any other index gives null instead of throwing.
        return null;
    }
}
