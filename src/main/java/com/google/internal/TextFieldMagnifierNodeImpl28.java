/*
 * Empty package-private class that implements MagnifierSizeAccessor and declares nothing else.
 */
package com.google.internal;

final class TextFieldMagnifierNodeImpl28 implements MagnifierSizeAccessor {
}
