/*
 * Checked IOException subtype with a message, so IOException handlers also catch it.
 */
package com.dalrobex.network.forceupdate;

import java.io.IOException;

public class ForceUpdateException extends IOException {
    public ForceUpdateException(String message) {
        super(message);
    }
}
