/*
 * Passes null and the current epoch-millisecond time to ProfileImageData, stamping the time at
 * construction.
 */
package com.dalrobex.internal.data.skywards.landingPage;

import com.dalrobex.network.skywards.models.ProfileImageData;

public class EmptyProfileImageData extends ProfileImageData {
    public EmptyProfileImageData() {
        super(null, System.currentTimeMillis());
    }
}
