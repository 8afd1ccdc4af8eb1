/*
 * Mutable match block of source start, target start and length; toString prints the fields as
 * (source,target,length).
 */
package com.google.internal;

public final class BoxeverResponse {
    public int RenderModeMode;
    public int length;
    public int onPermissionResult;

    @Override
    public final String toString() {
        return "(" + this.RenderModeMode + "," + this.onPermissionResult + "," + this.length + ")";
    }
}
