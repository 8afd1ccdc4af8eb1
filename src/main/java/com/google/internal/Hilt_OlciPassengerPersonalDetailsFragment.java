/*
 * An interface with one method that receives a WhatsNewActivity and returns nothing.
 */
package com.google.internal;

import com.dalrobex.whatsnew.WhatsNewActivity;

public interface Hilt_OlciPassengerPersonalDetailsFragment {
    void childSerializers(WhatsNewActivity whatsNewActivity);
}
