/*
 * Gson adapter that writes and reads a Trigger as a JSON object with its conditions and event
 * name. It looks up JSON names by integer index through JsonNameWriter and JsonNameReader rather
 * than by string. Nested values go through Gson adapters for Conditions and String. A JSON null
 * maps to a null Trigger in both directions.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.swrve.sdk.messaging.model.Conditions;
import com.swrve.sdk.messaging.model.Trigger;

import java.io.IOException;

public final class TriggerTypeAdapter
    extends TypeAdapter implements JsonFieldAdapter {
  private Gson gson;
  private JsonNameReader fieldReader;
  private JsonNameWriter nameWriter;

  public TriggerTypeAdapter(final Gson gson, final JsonNameReader fieldReader,
                            final JsonNameWriter nameWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.nameWriter = nameWriter;
  }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        final Trigger trigger = (Trigger) value;
        final Gson gson = this.gson;
        final JsonNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // Field names are written by their index in the name table
        if ((Object) trigger != trigger.conditions) {
            nameWriter.writeFieldName(writer, 147);

            Conditions conditions = trigger.conditions;
            TypeAdapter<Conditions> typeAdapter = TypeAdapterResolver.resolve(gson, Conditions.class, conditions);
            typeAdapter.write(writer, conditions);
        }

        if ((Object) trigger != trigger.eventName) {
            nameWriter.writeFieldName(writer, 117);

            String value2 = trigger.eventName;
            TypeAdapter<String> typeAdapter2 = TypeAdapterResolver.resolve(gson, String.class, value2);
            typeAdapter2.write(writer, value2);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed with skipValue so the reader is past it before returning.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Starts from a fresh Trigger, so any field missing from the JSON keeps the value the
        // constructor gave it.
        com.swrve.sdk.messaging.model.Trigger instance = new Trigger();
        final Gson gson = this.gson;
        final JsonNameReader fieldReader = this.fieldReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Maps the next property name to an index; the value is still unread, so peek looks at
            // the value itself.
            int field = fieldReader.readFieldIndex(reader);
            boolean shouldRead = reader.peek() != JsonToken.NULL;
            switch (field) {
                case 74:
                if (shouldRead) {
                    TypeAdapter<String> eventNameDescriptor =
                    gson.getAdapter(java.lang.String.class);
                    instance.eventName = (java.lang.String) eventNameDescriptor.read(reader);
                } else {
                    instance.eventName = null;
                    reader.nextNull();
                }
                break;
                case 137:
                if (shouldRead) {
                    TypeAdapter<Conditions> conditionsDescriptor = gson.getAdapter(
                        Conditions.class);
                    instance.conditions = (Conditions) conditionsDescriptor.read(reader);
                } else {
                    instance.conditions = null;
                    reader.nextNull();
                }
                break;
                // Unknown indexes have their value skipped, so extra properties do not stop
                // parsing.
                default:
                reader.skipValue();
                break;
            }
        }
        // Closing the object requires every property to have been consumed by the loop.
        reader.endObject();
        return instance;
    }
}
