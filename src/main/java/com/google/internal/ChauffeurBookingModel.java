/*
 * Declares an interface with no members, so implementers gain no methods.
 */
package com.google.internal;

public interface ChauffeurBookingModel {
}
