package com.google.internal;

import java.io.File;

/**
 * ToggleableElement for a File. It adds only the constructor.
 */
public final class TextFieldScrollKttextFieldScrollableinlineddebugInspectorInfo1 extends ToggleableElement<File> {
    public TextFieldScrollKttextFieldScrollableinlineddebugInspectorInfo1(File file) {
        super(file);
    }
}
