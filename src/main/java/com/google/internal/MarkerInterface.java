/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.google.internal;

public interface MarkerInterface {
}
