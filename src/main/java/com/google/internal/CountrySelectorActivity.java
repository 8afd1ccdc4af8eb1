/*
 * Declares a final, empty class with no fields, constructors or methods.
 */
package com.google.internal;

public final class CountrySelectorActivity
{

}
