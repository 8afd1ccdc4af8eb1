/*
 * Gson TypeAdapter for TextFieldImplKtTextFieldTransitionScopelabelContentColor1 that hands both
 * directions to that type's getDescriptor overloads. Writing passes the Gson, the writer and
 * primaryTrack. Reading creates a fresh instance and passes it the Gson, the reader and
 * mpdEventTrack.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TextFieldImplKtTextFieldTransitionScopeprefixSuffixOpacity1 extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    /**
     * In this adapter mpdEventTrack is used only when reading and primaryTrack only when writing.
     */
    private SavedPassportsFragment mpdEventTrack;
    private accessgetBinding primaryTrack;

    public TextFieldImplKtTextFieldTransitionScopeprefixSuffixOpacity1(Gson gson, SavedPassportsFragment mpdKeyAttribute, accessgetBinding exactFirstAttribute) {
        this.gson = gson;
        this.mpdEventTrack = mpdKeyAttribute;
        this.primaryTrack = exactFirstAttribute;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null becomes a JSON null; any other value must be a
        // TextFieldImplKtTextFieldTransitionScopelabelContentColor1, or the cast throws
        // ClassCastException.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((TextFieldImplKtTextFieldTransitionScopelabelContentColor1) obj).getDescriptor(this.gson, jsonWriter, this.primaryTrack);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            TextFieldImplKtTextFieldTransitionScopelabelContentColor1 clock = new TextFieldImplKtTextFieldTransitionScopelabelContentColor1();
            clock.getDescriptor(this.gson, jsonReader, this.mpdEventTrack);
            return clock;
        }
        // This line runs only for a JSON null token, which skipValue consumes before null is
        // returned.
        jsonReader.skipValue();
        return null;
    }
}
