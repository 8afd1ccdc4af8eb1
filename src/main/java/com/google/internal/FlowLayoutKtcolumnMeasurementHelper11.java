/*
 * Writes the stored class name, method name, flag, arguments, return value and throwable as keyed
 * entries, each key opened with SortSelectorComponentContentCompanion on the same layoutElement. A
 * group under "mid" holds the first three. Then come args, ret and stackTrace, in that order, each
 * left out when its field is null.
 */
package com.google.internal;

import java.io.IOException;
import java.io.StringWriter;

public class FlowLayoutKtcolumnMeasurementHelper11 extends UnspecifiedConstraintsElement {
    /**
     * Elements are written in order under "args"; null drops the key, while an empty array still
     * writes an opening and closing bracket.
     */
    private Object[] args;

    private String className;
    private String methodName;
    private boolean includeMethod;
    private Object returnValue;
    private Throwable throwable;

    protected FlowLayoutKtcolumnMeasurementHelper11() {
        super(null, null);
    }

    @Override
    public final void deserialize(WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1 layoutElement)
            throws IOException {
        WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1 infoWriter = layoutElement.SortSelectorComponentContentCompanion("mid");
        infoWriter.writeDeferredName();
        infoWriter.beforeValue();
        // Then 123, the code of '{', opens the "mid" group; this 3 pairs with the 3 in the closing
        // call below.
        infoWriter.isGroundMode(3);

        infoWriter.readMappings.write(123);

        infoWriter = layoutElement.SortSelectorComponentContentCompanion("cls");
        if (className == null) {
            // A null name goes through InformationActivity instead of the writeDeferredName,
            // beforeValue and string steps.
            infoWriter.InformationActivity();
        } else {
            infoWriter.writeDeferredName();
            infoWriter.beforeValue();
            infoWriter.string(className);
        }
        infoWriter = layoutElement.SortSelectorComponentContentCompanion("mth");
        if (methodName == null) {
            infoWriter.InformationActivity();
        } else {
            infoWriter.writeDeferredName();
            infoWriter.beforeValue();
            infoWriter.string(methodName);
        }
        infoWriter = layoutElement.SortSelectorComponentContentCompanion("icm");
        infoWriter.InfoPanelComponentModel(includeMethod);
        // Closes the "mid" group with '}' before any optional entry, so args, ret and stackTrace
        // sit beside it, not inside it.
        layoutElement.deserialize(3, 5, '}');

        if (args != null) {
            infoWriter = layoutElement.SortSelectorComponentContentCompanion("args");
            infoWriter.writeDeferredName();
            infoWriter.beforeValue();
            infoWriter.isGroundMode(1);
            infoWriter.readMappings.write(91);
            for (Object arg : args) {
                setEnd0680j_4.childSerializers(layoutElement, arg);
            }
            layoutElement.deserialize(1, 2, ']');
        }

        if (returnValue != null) {
            // Names the key; the value then goes out through setEnd0680j_4.childSerializers on
            // layoutElement, as each args element does.
            layoutElement.SortSelectorComponentContentCompanion("ret");
            setEnd0680j_4.childSerializers(layoutElement, returnValue);
        }

        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            // The throwable is rendered into a separate writer over a StringWriter, with true and
            // 0 as extra arguments, and the collected text becomes the stackTrace value.
            setEnd0680j_4.Aircraft(new WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1(
                    stringWriter), throwable, true, 0);
            infoWriter = layoutElement.SortSelectorComponentContentCompanion("stackTrace");
            String stackTrace = stringWriter.toString();
            if (stackTrace == null) {
                infoWriter.InformationActivity();
            } else {
                infoWriter.writeDeferredName();
                infoWriter.beforeValue();
                infoWriter.string(stackTrace);
            }
        }
    }
}
