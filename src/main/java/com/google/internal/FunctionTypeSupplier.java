/*
 * Contract for objects that can report the FunctionType they describe.
 */
package com.google.internal;

public interface FunctionTypeSupplier {
    FunctionType<?> getFunctionType();
}
