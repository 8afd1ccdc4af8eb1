/*
 * Generic interface over T that declares no methods at all.
 */
package com.google.internal;

public interface VisaRequirementController<T>
{
}
