/*
 * Gson TypeAdapter that turns a Segment into a JSON object and back. write emits five fields, each
 * named through fieldNameWriter from an integer id, and takes each value's adapter from
 * TypeAdapterResolver.deserialize. read turns each key into an integer through
 * eventTracker.readFieldIndex and dispatches on it in a switch, skipping unrecognised indices.
 */
package com.google.internal;

import com.dalrobex.book.navigation.params.Segment;
import com.dalrobex.book.selectpassengers.CabinClass;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A raw TypeAdapter, so both methods work on Object and cast to Segment themselves.
 */
public final class SegmentTypeAdapter extends TypeAdapter implements JsonFieldAdapter {
    /**
     * gson supplies value adapters in both directions. eventTracker is used only by read and
     * fieldNameWriter only by write.
     */
    private Gson gson;
    private EventTracker eventTracker;
    private FieldNameWriter fieldNameWriter;

    public SegmentTypeAdapter(Gson gson, EventTracker eventTracker, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.eventTracker = eventTracker;
        this.fieldNameWriter = fieldNameWriter;
    }

    // Field names are written and read as numeric keys.
    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // A null segment is written as JSON null, not as an empty object.
        if (o == null) {
            writer.nullValue();
            return;
        }

        Segment segment = (Segment) o;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        // Fields go out in a fixed order: arrival, cabinClass, departure, departureDate,
        // interline. Each name is emitted just before its value.
        writer.beginObject();

        String arrival = segment.arrival;
        fieldNameWriter.writeFieldName(writer, 187);
        TypeAdapterResolver.deserialize(gson, String.class, arrival).write(writer, arrival);

        CabinClass cabinClass = segment.cabinClass;
        fieldNameWriter.writeFieldName(writer, 90);
        TypeAdapterResolver.deserialize(gson, CabinClass.class, cabinClass).write(writer, cabinClass);

        String departure = segment.departure;
        fieldNameWriter.writeFieldName(writer, 200);
        TypeAdapterResolver.deserialize(gson, String.class, departure).write(writer, departure);

        String departureDate = segment.departureDate;
        fieldNameWriter.writeFieldName(writer, 228);
        TypeAdapterResolver.deserialize(gson, String.class, departureDate).write(writer, departureDate);

        Boolean interline = segment.interline;
        fieldNameWriter.writeFieldName(writer, 143);
        // The Boolean field is resolved with the primitive boolean.class.
        TypeAdapterResolver.deserialize(gson, boolean.class, interline).write(writer, interline);

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token so the reader has moved past it when null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // Fields whose keys are absent keep the values given by the Segment constructor.
        Segment segment = new Segment();
        Gson gson = this.gson;
        EventTracker eventTracker = this.eventTracker;

        reader.beginObject();
        while (reader.hasNext()) {
            // readFieldIndex consumes the name. The peek then looks at the value token without
            // consuming it.
            int fieldIndex = eventTracker.readFieldIndex(reader);
            boolean isNotNull = reader.peek() != JsonToken.NULL;

            // For example, a key mapped to 99 with value "X" sets arrival to "X", while a null
            // value sets arrival to null and consumes the null. A repeated key overwrites the
            // earlier value.
            switch (fieldIndex) {
                case 99:
                    if (isNotNull) {
                        segment.arrival = (String) gson.getAdapter(String.class).read(reader);
                    } else {
                        segment.arrival = null;
                        reader.nextNull();
                    }
                    break;
                case 165:
                    if (isNotNull) {
                        segment.cabinClass = (CabinClass) gson.getAdapter(CabinClass.class).read(reader);
                    } else {
                        segment.cabinClass = null;
                        reader.nextNull();
                    }
                    break;
                case 26:
                    if (isNotNull) {
                        segment.departure = (String) gson.getAdapter(String.class).read(reader);
                    } else {
                        segment.departure = null;
                        reader.nextNull();
                    }
                    break;
                case 38:
                    if (isNotNull) {
                        segment.departureDate = (String) gson.getAdapter(String.class).read(reader);
                    } else {
                        segment.departureDate = null;
                        reader.nextNull();
                    }
                    break;
                case 159:
                    if (isNotNull) {
                        segment.interline = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                    } else {
                        // Unlike the other cases, a null here only consumes the token and leaves
                        // interline unassigned.
                        reader.nextNull();
                    }
                    break;
                default:
                    // Skipping the value of an unknown index leaves the reader at the next name,
                    // so the loop can go on.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return segment;
    }
}
