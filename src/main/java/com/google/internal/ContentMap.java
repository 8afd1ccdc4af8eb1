package com.google.internal;

import java.util.HashMap;

/**
 * A HashMap from String keys to Object values, adding no behaviour.
 */
public final class ContentMap extends HashMap<String, Object> {
}
