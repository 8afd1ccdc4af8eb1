package com.google.internal;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * SimpleResource for a File. It adds only the constructor.
 */
public final class TextFieldScrollKttextFieldScrollableinlineddebugInspectorInfo1 extends SimpleResource<File> {
    public TextFieldScrollKttextFieldScrollableinlineddebugInspectorInfo1(File file) {
        super(file);
    }
}
