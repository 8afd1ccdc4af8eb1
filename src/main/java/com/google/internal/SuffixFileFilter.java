/*
 * A FileFilter that keeps files whose last name component ends with the given suffix, compared
 * case-sensitively.
 */
package com.google.internal;

import java.io.File;
import java.io.FileFilter;

public final class SuffixFileFilter implements FileFilter {
    private final String suffix;

    public SuffixFileFilter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final boolean accept(File f) {
        return f.getName().endsWith(this.suffix);
    }
}
