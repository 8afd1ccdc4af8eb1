/*
 * Supplies a map of string keys to string values on request.
 */
package com.google.internal;

import java.util.Map;

public interface PullToRefreshElement {
    Map<String, String> get();
}
