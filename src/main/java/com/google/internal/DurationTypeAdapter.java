/*
 * Converts Duration objects to and from JSON objects holding a String proceedNonBlocking and a
 * primitive long proceedOrThrow. On write, a JsonSymbolWriter emits names from numeric ids; on
 * read, SavedPassportsFragment.readFieldId supplies the id for each name. Write emits both
 * properties on every call, while read fills whichever recognised properties appear and skips the
 * rest.
 */
package com.google.internal;

import com.dalrobex.book.network.Duration;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DurationTypeAdapter extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    private SavedPassportsFragment mpdEventTrack;
    private JsonSymbolWriter primaryTrack;

    public DurationTypeAdapter(Gson gson, SavedPassportsFragment mpdEventTrack, JsonSymbolWriter primaryTrack) {
        this.gson = gson;
        this.mpdEventTrack = mpdEventTrack;
        this.primaryTrack = primaryTrack;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Duration duration = (Duration) obj;
        Gson gson = this.gson;
        JsonSymbolWriter nameWriter = this.primaryTrack;
        jsonWriter.beginObject();
        String proceedNonBlocking = duration.proceedNonBlocking;
        nameWriter.writeName(jsonWriter, 7);
        TypeAdapterResolver.deserialize(gson, String.class, duration.proceedNonBlocking).write(jsonWriter, duration.proceedNonBlocking);
        // The primitive long is boxed so it can be passed to the value adapter, which is requested
        // for Long.TYPE; for example, 0 is written through that adapter as Long 0.
        Long proceedOrThrow = Long.valueOf(duration.proceedOrThrow);
        nameWriter.writeName(jsonWriter, 203);
        TypeAdapterResolver.deserialize(gson, Long.TYPE, proceedOrThrow).write(jsonWriter, proceedOrThrow);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        boolean hasValue;
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        Duration duration = new Duration();
        Gson gson = this.gson;
        SavedPassportsFragment fieldReader = this.mpdEventTrack;
        reader.beginObject();
        while (reader.hasNext()) {
            // readFieldId consumes the property name, so the peek that follows inspects the value.
            int fieldId = fieldReader.readFieldId(reader);
            if (reader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Id 127 maps to proceedNonBlocking and 155 to proceedOrThrow; the values of all other
            // ids are skipped.
            if (fieldId != 127) {
                if (fieldId != 155) {
                    reader.skipValue();
                } else if (hasValue) {
                    // The Long returned by the adapter is unboxed into the primitive field.
                    duration.proceedOrThrow = ((Long) gson.getAdapter(Long.class).read(reader)).longValue();
                } else {
                    // A JSON null for proceedOrThrow is consumed without assignment, because a
                    // primitive long cannot hold null; the field keeps the value it had after new
                    // Duration().
                    reader.nextNull();
                }
            } else if (hasValue) {
                duration.proceedNonBlocking = (String) gson.getAdapter(String.class).read(reader);
            } else {
                duration.proceedNonBlocking = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return duration;
    }
}
