/*
 * Turns a File into a string key: the path alone, or the path followed by its modification time
 * when addLastModified is set.
 */
package com.google.internal;

import java.io.File;

public final class PreviewView implements InvalidConfigException {
    private final boolean addLastModified;

    public PreviewView(boolean addLastModified) {
        this.addLastModified = addLastModified;
    }

    @Override // com.google.internal.InvalidConfigException
    public final String deserialize(Object obj, coil.request.Options options) {
        // obj must be a File, otherwise the cast fails before any key is built.
        File file = (File) obj;
        // For path /a/b.png last modified at 1700 ms this gives "/a/b.png:1700"; a file that does
        // not exist reports lastModified 0.
        return this.addLastModified ? file.getPath() + ':' + file.lastModified() : file.getPath();
    }
}
