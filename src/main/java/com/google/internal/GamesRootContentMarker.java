/*
 * Empty final class with no members or behaviour.
 */
package com.google.internal;

public final class GamesRootContentMarker {
}
