/*
 * Gson TypeAdapter for the set type. write hands a non-null value to that value's own deserialize
 * together with the Gson and primaryTrack. read creates a new set and fills it through
 * childSerializers with the Gson and mpdEventTrack.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TextFieldImplKtTextFieldTransitionScopeplaceholderOpacity1 extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    private SavedPassportsFragment mpdEventTrack;
    private accessgetBinding primaryTrack;

    public TextFieldImplKtTextFieldTransitionScopeplaceholderOpacity1(Gson gson, SavedPassportsFragment mpdKeyAttribute, accessgetBinding exactFirstAttribute) {
        this.gson = gson;
        this.mpdEventTrack = mpdKeyAttribute;
        this.primaryTrack = exactFirstAttribute;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null is written as a JSON null, and nothing on the value is called.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((set) obj).deserialize(this.gson, jsonWriter, this.primaryTrack);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Any token other than JSON null starts a fresh set that reads its own fields from the
        // reader.
        if (jsonReader.peek() != JsonToken.NULL) {
            set moveToTopView = new set();
            moveToTopView.childSerializers(this.gson, jsonReader, this.mpdEventTrack);
            return moveToTopView;
        }
        // The null token is consumed so that the reader moves past it before read returns null.
        jsonReader.skipValue();
        return null;
    }
}
