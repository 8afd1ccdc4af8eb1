/*
 * Empty package-private class with no fields, constructors or methods.
 */
package com.google.internal;

final class StandbyMultiFlightInnerLayout {
}
