package com.google.internal;

/**
 * Immutable pair of strings. Neither key nor value is checked, so either may be null.
 */
final class KeyValue {
    private final String key;
    private final String value;

    /**
     * Creates a new instance of {@link KeyValue}
     *
     * @param key   the key
     * @param value the value corresponding to the key
     */
    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the value
     *
     * @return the value
     */
    public final String getValue() {
        return this.value;
    }

    /**
     * Returns the key
     *
     * @return the key
     */
    public final String getKey() {
        return this.key;
    }
}
