/*
 * Declares one method, setParameters, which takes a map from string keys to values of any type.
 */
package com.google.internal;

import java.util.Map;

public interface OlciPassengerOverViewController1 {
    void setParameters(Map<String, Object> map);
}
