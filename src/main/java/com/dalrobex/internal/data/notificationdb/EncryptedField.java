/*
 * Holds one string, set in the constructor and returned unchanged by getDecryptedData.
 */
package com.dalrobex.internal.data.notificationdb;

public class EncryptedField {
    private final String decryptedData;

    public EncryptedField(String decryptedData) {
        this.decryptedData = decryptedData;
    }

    public String getDecryptedData() {
        return decryptedData;
    }
}
