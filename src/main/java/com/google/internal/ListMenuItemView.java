/*
 * Empty marker interface; implementing it adds no members or behavior.
 */
package com.google.internal;

public interface ListMenuItemView {
}
