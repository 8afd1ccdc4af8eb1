/*
 * Empty interface with no members; implementing it adds no methods.
 */
package com.google.internal;

public interface AudioAttributesCompatParcelizer {
}
