/*
 * Gson adapter that turns a concatenate into a JSON object and back. On write, primaryTrack is
 * called with a fixed number before each of the nine fields (seven Booleans, then two Strings),
 * and the value goes through a lookup from TypeAdapterLookup. On read, mpdEventTrack maps each
 * member to an int, and a switch routes that int to the matching field. Members with unknown
 * numbers are skipped. A JSON null for a Boolean field leaves that field as it was, while a null
 * for a String field sets it to null.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class Utf8UnpairedSurrogateException extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Only read uses mpdEventTrack, and only write uses primaryTrack; gson serves both.
     */
    private SavedPassportsFragment mpdEventTrack;
    private accessgetBinding primaryTrack;

    public Utf8UnpairedSurrogateException(Gson gson, SavedPassportsFragment mpdEventTrack, accessgetBinding primaryTrack) {
        this.gson = gson;
        this.mpdEventTrack = mpdEventTrack;
        this.primaryTrack = primaryTrack;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null object becomes a bare JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Throws ClassCastException unless value is a concatenate.
        concatenate response = (concatenate) value;
        Gson gson = this.gson;
        accessgetBinding primaryTrack = this.primaryTrack;
        writer.beginObject();
        // JsonWriter rejects a value inside an object unless a name comes first, so each Aircraft
        // call must give the writer the property name of the value that follows.
        primaryTrack.Aircraft(writer, 84);
        Boolean isConnecting = response.isConnecting;
        TypeAdapterLookup.deserialize(gson, boolean.class, isConnecting).write(writer, isConnecting);
        primaryTrack.Aircraft(writer, 69);
        Boolean providesSignIn = response.providesSignIn;
        TypeAdapterLookup.deserialize(gson, boolean.class, providesSignIn).write(writer, providesSignIn);
        primaryTrack.Aircraft(writer, 229);
        Boolean requiresGooglePlayServices = response.requiresGooglePlayServices;
        TypeAdapterLookup.deserialize(gson, boolean.class, requiresGooglePlayServices).write(writer, requiresGooglePlayServices);
        primaryTrack.Aircraft(writer, 119);
        Boolean requiresSignIn = response.requiresSignIn;
        TypeAdapterLookup.deserialize(gson, boolean.class, requiresSignIn).write(writer, requiresSignIn);
        primaryTrack.Aircraft(writer, 216);
        Boolean requiresAccount = response.requiresAccount;
        TypeAdapterLookup.deserialize(gson, boolean.class, requiresAccount).write(writer, requiresAccount);
        primaryTrack.Aircraft(writer, 185);
        Boolean apiClientKey = response.ApiClientKey;
        TypeAdapterLookup.deserialize(gson, boolean.class, apiClientKey).write(writer, apiClientKey);
        primaryTrack.Aircraft(writer, 170);
        Boolean createFailedResult = response.createFailedResult;
        TypeAdapterLookup.deserialize(gson, boolean.class, createFailedResult).write(writer, createFailedResult);
        primaryTrack.Aircraft(writer, 35);
        // The two String fields are written last, after all seven Boolean fields.
        String playlistUri = response.getMediaPlaylistUriForReload;
        TypeAdapterLookup.deserialize(gson, String.class, playlistUri).write(writer, playlistUri);
        primaryTrack.Aircraft(writer, 52);
        String selector = response.parseSelector;
        TypeAdapterLookup.deserialize(gson, String.class, selector).write(writer, selector);
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null is consumed and yields null instead of an empty concatenate.
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields whose members are absent from the input keep whatever value concatenate's
        // constructor gives them.
        concatenate response = new concatenate();
        Gson gson = this.gson;
        SavedPassportsFragment mpdEventTrack = this.mpdEventTrack;
        reader.beginObject();
        while (reader.hasNext()) {
            // AlignmentStart must consume the member name, so that the peek on the next line sees
            // that member's value. For example, given {"k": true}, peek should report BOOLEAN, not
            // NAME.
            int fieldIndex = mpdEventTrack.AlignmentStart(reader);
            boolean hasValue = reader.peek() != com.google.gson.stream.JsonToken.NULL;
            // A known field holding JSON null leaves the switch and is consumed by nextNull() below.
            switch (fieldIndex) {
                // For every Boolean field, a null value breaks out without assigning, so the field
                // keeps its earlier value.
                case 51:
                    if (!hasValue) {
                        break;
                    } else {
                        TypeAdapter adapter = gson.getAdapter(Boolean.class);
                        response.ApiClientKey = (Boolean) adapter.read(reader);
                        // continue skips the nextNull() after the switch, because the adapter has
                        // already consumed the value.
                        continue;
                    }
                case 64:
                    if (!hasValue) {
                        break;
                    } else {
                        TypeAdapter adapter2 = gson.getAdapter(Boolean.class);
                        response.requiresGooglePlayServices = (Boolean) adapter2.read(reader);
                        continue;
                    }
                case 108:
                    if (!hasValue) {
                        break;
                    } else {
                        TypeAdapter adapter3 = gson.getAdapter(Boolean.class);
                        response.providesSignIn = (Boolean) adapter3.read(reader);
                        continue;
                    }
                case 118:
                    if (hasValue) {
                        TypeAdapter adapter4 = gson.getAdapter(String.class);
                        response.parseSelector = (String) adapter4.read(reader);
                        continue;
                    } else {
                        // Unlike the Boolean cases, both String fields are explicitly cleared on
                        // null. A repeated member with null therefore overwrites an earlier
                        // string.
                        response.parseSelector = null;
                        break;
                    }
                case 130:
                    if (!hasValue) {
                        break;
                    } else {
                        TypeAdapter adapter5 = gson.getAdapter(Boolean.class);
                        response.isConnecting = (Boolean) adapter5.read(reader);
                        continue;
                    }
                case 146:
                    if (hasValue) {
                        TypeAdapter adapter6 = gson.getAdapter(String.class);
                        response.getMediaPlaylistUriForReload = (String) adapter6.read(reader);
                        continue;
                    } else {
                        response.getMediaPlaylistUriForReload = null;
                        break;
                    }
                case 149:
                    if (!hasValue) {
                        break;
                    } else {
                        TypeAdapter adapter7 = gson.getAdapter(Boolean.class);
                        response.createFailedResult = (Boolean) adapter7.read(reader);
                        continue;
                    }
                case 222:
                    if (!hasValue) {
                        break;
                    } else {
                        TypeAdapter adapter8 = gson.getAdapter(Boolean.class);
                        response.requiresSignIn = (Boolean) adapter8.read(reader);
                        continue;
                    }
                case 231:
                    if (!hasValue) {
                        break;
                    } else {
                        TypeAdapter adapter9 = gson.getAdapter(Boolean.class);
                        response.requiresAccount = (Boolean) adapter9.read(reader);
                        continue;
                    }
                default:
                    // An unknown member is skipped whatever its type, including null, so
                    // nextNull() is never reached for it.
                    reader.skipValue();
                    continue;
            }
            reader.nextNull();
        }
        // Trailing members are all consumed by the loop, so endObject sees the closing brace.
        reader.endObject();
        return response;
    }
}
