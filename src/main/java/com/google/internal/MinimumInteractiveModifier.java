/*
 * Single-method callback that receives the app's Application subclass instance.
 */
package com.google.internal;

public interface MinimumInteractiveModifier {
    void childSerializers(com.dalrobex.EmiratesApplication application);
}
