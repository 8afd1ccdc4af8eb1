/*
 * Its only behaviour is toString, which returns the fixed text "StartNextSessionEvent".
 */
package com.google.internal;

public class PaddingElement {
    public String toString() {
        return "StartNextSessionEvent";
    }
}
