/*
 * Empty package-private class that implements MagnifierSizeAccessor and adds no members.
 */
package com.google.internal;

final class TextFieldHandleState implements MagnifierSizeAccessor {
}
