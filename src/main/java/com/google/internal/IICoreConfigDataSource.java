/*
 * Answers getDescriptor by returning the getScaleX field of the aircraft argument it is given.
 */
package com.google.internal;

public final class IICoreConfigDataSource implements IICoreQueryNumberFormatException.childSerializers {
    @Override
    public final boolean getDescriptor(IICoreQueryNumberFormatException.Aircraft aircraft) {
        return aircraft.getScaleX;
    }
}
