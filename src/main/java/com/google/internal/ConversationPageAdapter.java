/*
 * Converts ConversationPage objects to and from JSON objects whose keys are numeric field ids
 * instead of names. write sends each field's id through the FieldNameWriter and hands the value to
 * an adapter that TypeAdapterResolver chooses. read turns each key into an id with the
 * FieldIdResolver and dispatches on it. Nested lists, the style and strings go through the shared
 * Gson instance, so the adapters registered there apply.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.swrve.sdk.conversations.engine.model.ButtonControl;
import com.swrve.sdk.conversations.engine.model.ConversationAtom;
import com.swrve.sdk.conversations.engine.model.ConversationPage;
import com.swrve.sdk.conversations.engine.model.styles.ConversationStyle;

import java.io.IOException;
import java.util.ArrayList;

// Field names are written and read as numeric ids through the resolvers.
public final class ConversationPageAdapter extends TypeAdapter implements JsonFieldAdapter {
    /**
     * Source of the nested adapters for the lists, the style and strings, in both directions.
     */
    private Gson gson;
    /**
     * Used only by read, to turn each incoming key into an id.
     */
    private FieldIdResolver fieldIdResolver;
    /**
     * Used only by write, to emit each field's key from an id.
     */
    private FieldNameWriter fieldNameWriter;

    public ConversationPageAdapter(Gson gson, FieldIdResolver fieldIdResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdResolver = fieldIdResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null page becomes JSON null; otherwise the five fields are written in a fixed order inside
     * one object.
     */
    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Any non-null value that is not a ConversationPage throws ClassCastException here.
        ConversationPage page = (ConversationPage) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        // Each guard compares the object itself with a field, so every field is written.
        if (page != (Object) page.content) {
            // Content goes out under id 243, and both the list type token and the runtime value
            // feed the adapter choice.
            fieldNameWriter.writeFieldName(writer, 243);
            TypeAdapter contentAdapter = TypeAdapterResolver.resolveTokenAdapter(
                gson, new ConversationAtomListToken(), page.content);
            contentAdapter.write(writer, page.content);
        }
        if (page != (Object) page.controls) {
            // Controls go out under id 94, with a list token for ButtonControl elements.
            fieldNameWriter.writeFieldName(writer, 94);
            TypeAdapter controlsAdapter = TypeAdapterResolver.resolveTokenAdapter(
                gson, new ButtonControlListToken(), page.controls);
            controlsAdapter.write(writer, page.controls);
        }
        if (page != (Object) page.style) {
            // The style goes out under id 181 through the ConversationStyle adapter.
            fieldNameWriter.writeFieldName(writer, 181);
            TypeAdapter styleAdapter = TypeAdapterResolver.resolveAdapter(
                gson, ConversationStyle.class, page.style);
            styleAdapter.write(writer, page.style);
        }
        if (page != (Object) page.tag) {
            // The tag is written as a string under id 208.
            fieldNameWriter.writeFieldName(writer, 208);
            TypeAdapter tagAdapter = TypeAdapterResolver.resolveAdapter(
                gson, String.class, page.tag);
            tagAdapter.write(writer, page.tag);
        }
        if (page != (Object) page.title) {
            // The title is written as a string under id 52.
            fieldNameWriter.writeFieldName(writer, 52);
            TypeAdapter titleAdapter = TypeAdapterResolver.resolveAdapter(
                gson, String.class, page.title);
            titleAdapter.write(writer, page.title);
        }
        writer.endObject();
    }

    /**
     * A JSON null is consumed and gives null. Otherwise a fresh page is filled from the object's
     * entries, and any field whose id never appears keeps the value the constructor gave it.
     */
    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            ConversationPage page = new ConversationPage();
            Gson gson = this.gson;
            FieldIdResolver fieldIdResolver = this.fieldIdResolver;
            reader.beginObject();
            while (reader.hasNext()) {
                // Reading the key as an id consumes the name, which leaves the reader on that
                // entry's value.
                int fieldId = fieldIdResolver.readFieldId(reader);
                // Checked before the switch so that an explicit null is consumed with nextNull and
                // the field is set to null, instead of being passed to an adapter.
                boolean valueExists = reader.peek() != JsonToken.NULL;
                switch (fieldId) {
                    // Id 7 fills controls, 118 fills title, 204 fills tag, 215 fills style and 233
                    // fills content.
                    case 7:
                        if (valueExists) {
                            page.controls = (ArrayList<ButtonControl>) gson.getAdapter(new ButtonControlListToken()).read(reader);
                            break;
                        } else {
                            page.controls = null;
                            reader.nextNull();
                            break;
                        }
                    case 118:
                        if (valueExists) {
                            page.title = gson.getAdapter(String.class).read(reader);
                            break;
                        } else {
                            page.title = null;
                            reader.nextNull();
                            break;
                        }
                    case 204:
                        if (valueExists) {
                            page.tag = gson.getAdapter(String.class).read(reader);
                            break;
                        } else {
                            page.tag = null;
                            reader.nextNull();
                            break;
                        }
                    case 215:
                        if (valueExists) {
                            page.style = gson.getAdapter(ConversationStyle.class).read(reader);
                            break;
                        } else {
                            page.style = null;
                            reader.nextNull();
                            break;
                        }
                    case 233:
                        if (valueExists) {
                            page.content = (ArrayList<ConversationAtom>) gson.getAdapter(new ConversationAtomListToken()).read(reader);
                            break;
                        } else {
                            page.content = null;
                            reader.nextNull();
                            break;
                        }
                    // For an unknown id the whole value is skipped, nested objects included, so
                    // the loop stays aligned on the next key.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            // Runs only after every entry is consumed; if an id is repeated, the later value
            // overwrites the earlier one.
            reader.endObject();
            return page;
        }
    }
}
