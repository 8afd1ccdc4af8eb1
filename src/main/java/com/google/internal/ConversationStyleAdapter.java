/*
 * Converts ConversationStyle objects to and from JSON objects keyed by numeric field ids. write
 * emits twelve fields, each under a fixed id through the FieldNameWriter. Their values go to
 * adapters that TypeAdapterResolver picks from the declared type and the runtime value. read maps
 * each key to an id with the FieldIdResolver, fills the matching field and skips ids it does not
 * know. Colour styles, enums and strings are handled by the shared Gson instance, so whatever
 * adapters it has registered for them apply.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.swrve.sdk.conversations.engine.model.styles.ConversationColorStyle;
import com.swrve.sdk.conversations.engine.model.styles.ConversationStyle;

import java.io.IOException;

// Field names are written and read as numeric ids through the resolvers.
public final class ConversationStyleAdapter extends TypeAdapter implements JsonFieldAdapter {
    /**
     * Supplies the adapters for colour styles, the two nested enums, strings and integers.
     */
    private Gson gson;
    /**
     * Used only by read, to turn each key into an id.
     */
    private FieldIdResolver fieldIdResolver;
    /**
     * Used only by write, to emit each key from an id.
     */
    private FieldNameWriter fieldNameWriter;

    public ConversationStyleAdapter(Gson gson, FieldIdResolver fieldIdResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdResolver = fieldIdResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null style becomes JSON null; otherwise every field is written, in this order, inside one
     * object.
     */
    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // A non-null value of any other type throws ClassCastException here.
        ConversationStyle style = (ConversationStyle) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        // Each guard compares the object itself with a field, so every field is written.
        if (style != (Object) style.alignment) {
            // alignment goes out under id 53 through the ConversationStyle.ALIGNMENT adapter.
            fieldNameWriter.writeFieldName(writer, 53);
            TypeAdapter alignmentAdapter = TypeAdapterResolver.resolveAdapter(
                gson, ConversationStyle.ALIGNMENT.class, style.alignment);
            alignmentAdapter.write(writer, style.alignment);
        }
        if (style != (Object) style.bg) {
            // The bg colour style goes out under id 54.
            fieldNameWriter.writeFieldName(writer, 54);
            TypeAdapter bgAdapter = TypeAdapterResolver.resolveAdapter(
                gson, ConversationColorStyle.class, style.bg);
            bgAdapter.write(writer, style.bg);
        }
        // border_radius is a primitive int, so it has no guard and is always written, under id
        // 169, through the adapter for Integer.TYPE; a zero radius is written as 0.
        fieldNameWriter.writeFieldName(writer, 169);
        TypeAdapter borderRadiusAdapter = TypeAdapterResolver.resolveAdapter(
            gson, Integer.TYPE, style.border_radius);
        borderRadiusAdapter.write(writer, style.border_radius);
        if (style != (Object) style.fg) {
            // fg goes out under id 212, typed as ConversationColorStyle.
            fieldNameWriter.writeFieldName(writer, 212);
            TypeAdapter fgAdapter = TypeAdapterResolver.resolveAdapter(
                gson, ConversationColorStyle.class, style.fg);
            fgAdapter.write(writer, style.fg);
        }
        if (style != (Object) style.font_digest) {
            // font_digest is written as a string under id 64.
            fieldNameWriter.writeFieldName(writer, 64);
            TypeAdapter fontDigestAdapter = TypeAdapterResolver.resolveAdapter(
                gson, String.class, style.font_digest);
            fontDigestAdapter.write(writer, style.font_digest);
        }
        if (style != (Object) style.font_family) {
            // font_family is written as a string under id 139.
            fieldNameWriter.writeFieldName(writer, 139);
            TypeAdapter fontFamilyAdapter = TypeAdapterResolver.resolveAdapter(
                gson, String.class, style.font_family);
            fontFamilyAdapter.write(writer, style.font_family);
        }
        if (style != (Object) style.font_file) {
            // font_file is written as a string under id 214.
            fieldNameWriter.writeFieldName(writer, 214);
            TypeAdapter fontFileAdapter = TypeAdapterResolver.resolveAdapter(
                gson, String.class, style.font_file);
            fontFileAdapter.write(writer, style.font_file);
        }
        if (style != (Object) style.font_native_style) {
            // font_native_style goes out under id 29 through the FONT_NATIVE_STYLE enum adapter.
            fieldNameWriter.writeFieldName(writer, 29);
            TypeAdapter fontNativeStyleAdapter = TypeAdapterResolver.resolveAdapter(
                gson, ConversationStyle.FONT_NATIVE_STYLE.class, style.font_native_style);
            fontNativeStyleAdapter.write(writer, style.font_native_style);
        }
        if (style != (Object) style.font_postscript_name) {
            // font_postscript_name is written as a string under id 128.
            fieldNameWriter.writeFieldName(writer, 128);
            TypeAdapter fontPostscriptNameAdapter = TypeAdapterResolver.resolveAdapter(
                gson, String.class, style.font_postscript_name);
            fontPostscriptNameAdapter.write(writer, style.font_postscript_name);
        }
        if (style != (Object) style.lb) {
            // lb is another ConversationColorStyle and goes out under id 17.
            fieldNameWriter.writeFieldName(writer, 17);
            TypeAdapter lbAdapter = TypeAdapterResolver.resolveAdapter(
                gson, ConversationColorStyle.class, style.lb);
            lbAdapter.write(writer, style.lb);
        }
        // text_size is a primitive int like border_radius, so it is written unconditionally, under
        // id 79.
        fieldNameWriter.writeFieldName(writer, 79);
        TypeAdapter textSizeAdapter = TypeAdapterResolver.resolveAdapter(
            gson, Integer.TYPE, style.text_size);
        textSizeAdapter.write(writer, style.text_size);
        if (style != (Object) style.type) {
            // type is written as a string under id 107.
            fieldNameWriter.writeFieldName(writer, 107);
            TypeAdapter typeAdapter = TypeAdapterResolver.resolveAdapter(
                gson, String.class, style.type);
            typeAdapter.write(writer, style.type);
        }
        writer.endObject();
    }

    /**
     * A JSON null is consumed and gives null. Otherwise a new style is filled entry by entry, and
     * any field whose id is absent keeps its constructor value.
     */
    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            ConversationStyle style = new ConversationStyle();
            Gson gson = this.gson;
            FieldIdResolver fieldIdResolver = this.fieldIdResolver;
            reader.beginObject();
            while (reader.hasNext()) {
                // Reading the key as an id leaves the reader on that entry's value.
                int fieldId = fieldIdResolver.readFieldId(reader);
                // Decided before dispatch so that an explicit null is consumed with nextNull
                // instead of being handed to an adapter.
                boolean valueExists = reader.peek() != JsonToken.NULL;
                switch (fieldId) {
                    // Id 22 fills font_digest, 249 fills font_native_style, 42 fills
                    // font_postscript_name and 57 fills font_file.
                    case 22:
                        if (valueExists) {
                            style.font_digest = gson.getAdapter(String.class).read(reader);
                            break;
                        } else {
                            style.font_digest = null;
                            reader.nextNull();
                            break;
                        }
                    case 249:
                        if (valueExists) {
                            style.font_native_style = gson.getAdapter(ConversationStyle.FONT_NATIVE_STYLE.class).read(reader);
                            break;
                        } else {
                            style.font_native_style = null;
                            reader.nextNull();
                            break;
                        }
                    case 42:
                        if (valueExists) {
                            style.font_postscript_name = gson.getAdapter(String.class).read(reader);
                            break;
                        } else {
                            style.font_postscript_name = null;
                            reader.nextNull();
                            break;
                        }
                    case 57:
                        if (valueExists) {
                            style.font_file = gson.getAdapter(String.class).read(reader);
                            break;
                        } else {
                            style.font_file = null;
                            reader.nextNull();
                            break;
                        }
                    // Id 59 fills bg, 69 fills type, 76 fills border_radius and 92 fills
                    // font_family.
                    case 59:
                        if (valueExists) {
                            style.bg = gson.getAdapter(ConversationColorStyle.class).read(reader);
                            break;
                        } else {
                            style.bg = null;
                            reader.nextNull();
                            break;
                        }
                    case 69:
                        if (valueExists) {
                            style.type = gson.getAdapter(String.class).read(reader);
                            break;
                        } else {
                            style.type = null;
                            reader.nextNull();
                            break;
                        }
                    case 76:
                        // The int field cannot hold null, so a null border_radius is only consumed
                        // and the field keeps its previous value.
                        if (!valueExists) {
                            reader.nextNull();
                            break;
                        } else {
                            // The boxed Integer adapter reads the number and intValue unboxes it,
                            // so an input of 12 sets the field to 12.
                            style.border_radius = gson.getAdapter(Integer.class).read(reader).intValue();
                            break;
                        }
                    case 92:
                        if (valueExists) {
                            style.font_family = gson.getAdapter(String.class).read(reader);
                            break;
                        } else {
                            style.font_family = null;
                            reader.nextNull();
                            break;
                        }
                    // Id 136 fills fg, 142 fills alignment, 168 fills lb and 206 fills text_size.
                    case 136:
                        if (valueExists) {
                            style.fg = gson.getAdapter(ConversationColorStyle.class).read(reader);
                            break;
                        } else {
                            style.fg = null;
                            reader.nextNull();
                            break;
                        }
                    case 142:
                        if (valueExists) {
                            style.alignment = gson.getAdapter(ConversationStyle.ALIGNMENT.class).read(reader);
                            break;
                        } else {
                            style.alignment = null;
                            reader.nextNull();
                            break;
                        }
                    case 168:
                        if (valueExists) {
                            style.lb = gson.getAdapter(ConversationColorStyle.class).read(reader);
                            break;
                        } else {
                            style.lb = null;
                            reader.nextNull();
                            break;
                        }
                    case 206:
                        // A null text_size is treated like a null border_radius: it is consumed
                        // and the int stays unchanged.
                        if (!valueExists) {
                            reader.nextNull();
                            break;
                        } else {
                            style.text_size = gson.getAdapter(Integer.class).read(reader).intValue();
                            break;
                        }
                    // For an unknown id the whole value is skipped, so the next key is read in
                    // step.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            // If an id is repeated, the field holds the last value read.
            reader.endObject();
            return style;
        }
    }
}
