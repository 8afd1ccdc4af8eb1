/*
 * Converts a SwrveNotificationMedia to and from a JSON object with Gson, handling eight fields:
 * body, fallbackSd, fallbackType, fallbackUrl, subtitle, title, type and url. Write emits the
 * fields in a fixed order, each through fieldNameWriter.Aircraft and then an adapter from
 * TypeAdapterResolver. Read asks fieldIdReader for an int per entry and switches on it, so entries
 * are accepted in any order. The adapter works the same way as the one for SwrveNotificationButton
 * and shares its title numbers, 52 on write and 118 on read.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.swrve.sdk.notifications.model.SwrveNotificationMedia;

import java.io.IOException;

public final class OlciChoiceUpgradeActivity_MembersInjector extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    private SavedPassportsFragment fieldIdReader;
    private accessgetBinding fieldNameWriter;

    /**
     * Write uses only gson and fieldNameWriter, and read uses only gson and fieldIdReader; nothing
     * here checks them for null.
     */
    public OlciChoiceUpgradeActivity_MembersInjector(Gson gson, SavedPassportsFragment fieldIdReader, accessgetBinding fieldNameWriter) {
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

        SwrveNotificationMedia entity = (SwrveNotificationMedia) o;
        Gson gson = this.gson;
        accessgetBinding fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        // Because the entity is compared with its own field, a null field still passes and is
        // written through the resolved adapter instead of being omitted.
        if ((Object) entity != entity.body) {
            // The number must be passed to Aircraft before the value, since JsonWriter rejects a
            // value inside an object that has no name before it.
            fieldNameWriter.Aircraft(out, 225);
            TypeAdapterResolver.deserialize(gson, String.class, entity.body).write(out, entity.body);
        }
        if ((Object) entity != entity.fallbackSd) {
            fieldNameWriter.Aircraft(out, 25);
            TypeAdapterResolver.deserialize(gson, String.class, entity.fallbackSd).write(out, entity.fallbackSd);
        }
        if ((Object) entity != entity.fallbackType) {
            fieldNameWriter.Aircraft(out, 112);
            // Both MediaType fields resolve their adapter from the enum class together with the
            // current value, while the String fields use String.class.
            TypeAdapterResolver.deserialize(gson, SwrveNotificationMedia.MediaType.class, entity.fallbackType).write(out, entity.fallbackType);
        }
        if ((Object) entity != entity.fallbackUrl) {
            fieldNameWriter.Aircraft(out, 37);
            TypeAdapterResolver.deserialize(gson, String.class, entity.fallbackUrl).write(out, entity.fallbackUrl);
        }
        if ((Object) entity != entity.subtitle) {
            fieldNameWriter.Aircraft(out, 61);
            TypeAdapterResolver.deserialize(gson, String.class, entity.subtitle).write(out, entity.subtitle);
        }
        if ((Object) entity != entity.title) {
            fieldNameWriter.Aircraft(out, 52);
            TypeAdapterResolver.deserialize(gson, String.class, entity.title).write(out, entity.title);
        }
        if ((Object) entity != entity.type) {
            // Write and read numbers are independent: 107 here belongs to type, while case 107 in
            // read fills fallbackUrl, so changing one set does not require changing the other.
            fieldNameWriter.Aircraft(out, 107);
            TypeAdapterResolver.deserialize(gson, SwrveNotificationMedia.MediaType.class, entity.type).write(out, entity.type);
        }
        if ((Object) entity != entity.url) {
            fieldNameWriter.Aircraft(out, 173);
            TypeAdapterResolver.deserialize(gson, String.class, entity.url).write(out, entity.url);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed and yields null rather than an empty
        // SwrveNotificationMedia.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Fields whose entries never appear keep the values set by the no-argument constructor; a
        // repeated entry overwrites the earlier value.
        SwrveNotificationMedia entity = new SwrveNotificationMedia();
        Gson gson = this.gson;
        SavedPassportsFragment fieldIdReader = this.fieldIdReader;
        in.beginObject();
        boolean nullCheck;
        while (in.hasNext()) {
            // The int from AlignmentStart only selects a case below; the null peek that follows
            // tests what the stream holds after this call.
            int fieldIdx = fieldIdReader.AlignmentStart(in);
            if ((in.peek() != JsonToken.NULL)) {
                nullCheck = true;
            } else {
                nullCheck = false;
            }
            // The switch order differs from the write order and doesn't matter, since each case
            // assigns only its own field and then continues the loop.
            switch (fieldIdx) {
                case 230:
                    if (nullCheck) {
                        entity.body = (String) gson.getAdapter(String.class).read(in);
                        continue;
                    } else {
                        entity.body = null;
                        in.nextNull();
                        continue;
                    }
                case 128:
                    if (nullCheck) {
                        entity.fallbackSd = (String) gson.getAdapter(String.class).read(in);
                        continue;
                    } else {
                        entity.fallbackSd = null;
                        in.nextNull();
                        continue;
                    }
                // Example: case 13 with a non-null value reads fallbackType through Gson's
                // MediaType adapter; with a null value it sets fallbackType to null and consumes
                // the token with nextNull.
                case 13:
                    if (nullCheck) {
                        entity.fallbackType = (SwrveNotificationMedia.MediaType) gson.getAdapter(SwrveNotificationMedia.MediaType.class).read(in);
                        continue;
                    } else {
                        entity.fallbackType = null;
                        in.nextNull();
                        continue;
                    }
                case 107:
                    if (nullCheck) {
                        entity.fallbackUrl = (String) gson.getAdapter(String.class).read(in);
                        continue;
                    } else {
                        entity.fallbackUrl = null;
                        in.nextNull();
                        continue;
                    }
                case 69:
                    if (nullCheck) {
                        entity.type = (SwrveNotificationMedia.MediaType) gson.getAdapter(SwrveNotificationMedia.MediaType.class).read(in);
                        continue;
                    } else {
                        entity.type = null;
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
                case 217:
                    if (nullCheck) {
                        entity.subtitle = (String) gson.getAdapter(String.class).read(in);
                        continue;
                    } else {
                        entity.subtitle = null;
                        in.nextNull();
                        continue;
                    }
                case 228:
                    if (nullCheck) {
                        entity.url = (String) gson.getAdapter(String.class).read(in);
                        continue;
                    } else {
                        entity.url = null;
                        in.nextNull();
                        continue;
                    }
                // Entries with any other number are skipped whole, nested content included, so
                // unexpected input does not stop the parse.
                default:
                    in.skipValue();
                    break;
            }
        }
        // endObject runs only after hasNext reports no more entries, closing the object opened at
        // the start of read.
        in.endObject();
        return entity;
    }
}
