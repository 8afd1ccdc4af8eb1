/*
 * Converts a SwrveNotificationButton to and from a JSON object with Gson, covering its action,
 * actionType and title fields. On write, each field gets a call to fieldNameWriter.Aircraft
 * followed by an adapter taken from TypeAdapterResolver. On read, fieldIdReader turns each entry
 * into an int and a switch on it picks the field. The two directions use separate number sets;
 * title, for example, is 52 on write and 118 on read.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.swrve.sdk.notifications.model.SwrveNotificationButton;

import java.io.IOException;

public final class OlciChoiceUpgradeActivity_GeneratedInjector extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    private SavedPassportsFragment fieldIdReader;
    private accessgetBinding fieldNameWriter;

    public OlciChoiceUpgradeActivity_GeneratedInjector(Gson gson, SavedPassportsFragment fieldIdReader, accessgetBinding fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        if (o == null) {
            out.nullValue();
            return;
        }

        SwrveNotificationButton entity = (SwrveNotificationButton) o;
        Gson gson = this.gson;
        accessgetBinding fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        // The test compares the entity with its own field, so it also passes when the field is
        // null, and the null is then handed to the resolved adapter rather than skipped.
        if ((Object) entity != entity.action) {
            // Aircraft is called with the writer and a number ahead of each value; inside a JSON
            // object JsonWriter accepts a value only after a name, so this call must come first.
            fieldNameWriter.Aircraft(out, 232);
            TypeAdapterResolver.deserialize(gson, String.class, entity.action).write(out, entity.action);
        }
        if ((Object) entity != entity.actionType) {
            fieldNameWriter.Aircraft(out, 192);
            TypeAdapterResolver.deserialize(gson, SwrveNotificationButton.ActionType.class, entity.actionType).write(out, entity.actionType);
        }
        if ((Object) entity != entity.title) {
            fieldNameWriter.Aircraft(out, 52);
            TypeAdapterResolver.deserialize(gson, String.class, entity.title).write(out, entity.title);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed and returned as a Java null rather than as an empty
        // entity.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        SwrveNotificationButton entity = new SwrveNotificationButton();
        Gson gson = this.gson;
        SavedPassportsFragment fieldIdReader = this.fieldIdReader;
        in.beginObject();
        boolean nullCheck;
        while (in.hasNext()) {
            // AlignmentStart runs before the peek, so the null test looks at whatever
            // AlignmentStart leaves next in the stream.
            int fieldIdx = fieldIdReader.AlignmentStart(in);
            if ((in.peek() != JsonToken.NULL)) {
                nullCheck = true;
            } else {
                nullCheck = false;
            }
            switch (fieldIdx) {
                case 90:
                    // Example: if AlignmentStart yields 90 and the value is null, action becomes
                    // null and nextNull consumes the token; a non-null value is read with Gson's
                    // String adapter instead.
                    if (nullCheck) {
                        entity.action = (String) gson.getAdapter(String.class).read(in);
                        continue;
                    } else {
                        entity.action = null;
                        in.nextNull();
                        continue;
                    }
                case 37:
                    if (nullCheck) {
                        entity.actionType = (SwrveNotificationButton.ActionType) gson.getAdapter(SwrveNotificationButton.ActionType.class).read(in);
                        continue;
                    } else {
                        entity.actionType = null;
                        in.nextNull();
                        continue;
                    }
                case 118:
                    if (nullCheck) {
                        entity.title = (String) gson.getAdapter(String.class).read(in);
                        continue;
                    } else {
                        entity.title = null;
                        in.nextNull();
                        continue;
                    }
                // Any other number skips its whole value, nested structures included, and the loop
                // moves on to the next entry.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return entity;
    }
}
