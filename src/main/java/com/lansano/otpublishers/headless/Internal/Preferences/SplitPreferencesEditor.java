/*
 * Makes two preference files act as one SharedPreferences.Editor by sending each write or removal
 * to one of two underlying editors, chosen per call by whether the key is in
 * PreferenceKeys.keyNames. Both editors are opened once in the constructor and buffer their
 * changes until apply or commit, which this class runs on both. Every put and remove returns this
 * editor, not the inner one, so chained calls keep being routed.
 */
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Constants.PreferenceKeys;

import java.util.Set;

/**
 * Editor over two preference files: keys listed in {@link PreferenceKeys#keyNames} go to the second
 * file, all others to the first.
 */
public final class SplitPreferencesEditor implements SharedPreferences.Editor {
    public final SharedPreferences.Editor defaultEditor;
    /**
     * Receives the keys found in keyNames; defaultEditor receives every other key.
     */
    public final SharedPreferences.Editor matchEditor;

    public SplitPreferencesEditor(SharedPreferences preferences, SharedPreferences matchPreferences) {
        // Both edits start here, so changes made through this object stay pending on both files
        // until apply or commit is called.
        this.defaultEditor = preferences.edit();
        this.matchEditor = matchPreferences.edit();
    }

    @Override
    public final void apply() {
        // Each file is queued for an asynchronous write on its own, so one may be written before
        // the other.
        this.defaultEditor.apply();
        this.matchEditor.apply();
    }

    @Override
    public final boolean commit() {
        // Both commits are stored before they are combined, because joining the calls with &&
        // would skip the second commit whenever the first returned false.
        boolean defaultCommitted = this.defaultEditor.commit();
        boolean matchCommitted = this.matchEditor.commit();
        // True only when both files were written; if one fails, the other file's changes are
        // already saved and are not undone.
        return defaultCommitted && matchCommitted;
    }

    @Override
    public final SharedPreferences.Editor clear() {
        // Clearing goes to both editors because the data spans both files.
        this.defaultEditor.clear();
        this.matchEditor.clear();
        return this;
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor;
        // For example, a key in keyNames goes to matchEditor and any other key to defaultEditor;
        // every put method repeats this test.
        if (PreferenceKeys.keyNames.contains(key)) {
            editor = this.matchEditor;
        } else {
            editor = this.defaultEditor;
        }
        editor.putBoolean(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        SharedPreferences.Editor editor;
        if (PreferenceKeys.keyNames.contains(key)) {
            editor = this.matchEditor;
        } else {
            editor = this.defaultEditor;
        }
        editor.putFloat(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        SharedPreferences.Editor editor;
        if (PreferenceKeys.keyNames.contains(key)) {
            editor = this.matchEditor;
        } else {
            editor = this.defaultEditor;
        }
        editor.putInt(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        SharedPreferences.Editor editor;
        if (PreferenceKeys.keyNames.contains(key)) {
            editor = this.matchEditor;
        } else {
            editor = this.defaultEditor;
        }
        editor.putLong(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        SharedPreferences.Editor editor;
        if (PreferenceKeys.keyNames.contains(key)) {
            editor = this.matchEditor;
        } else {
            editor = this.defaultEditor;
        }
        editor.putString(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor;
        if (PreferenceKeys.keyNames.contains(key)) {
            editor = this.matchEditor;
        } else {
            editor = this.defaultEditor;
        }
        editor.putStringSet(key, values);
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        SharedPreferences.Editor editor;
        // Routing uses the same test as the put methods, so the key is removed from the file it
        // was written to.
        if (PreferenceKeys.keyNames.contains(key)) {
            editor = this.matchEditor;
        } else {
            editor = this.defaultEditor;
        }
        editor.remove(key);
        return this;
    }
}
