/*
 * Serializes a single string value under the name "text": a null value goes to
 * InformationActivity, otherwise the deferred name, value preparation and the string itself are
 * written in that order.
 */
package com.google.internal;

import java.io.IOException;

public class StringValueAdapter extends UnspecifiedConstraintsElement {
    @Override
    public final void deserialize(ValueWriter valueWriter) throws IOException {
        ValueWriter textWriter = valueWriter.SortSelectorComponentContentCompanion("text");
        String str = this.value;
        if (str == null) {
            textWriter.InformationActivity();
            return;
        }
        textWriter.writeDeferredName();
        textWriter.beforeValue();
        textWriter.string(str);
    }

    public String value;

    protected StringValueAdapter() {
        super(null, null);
    }
}
