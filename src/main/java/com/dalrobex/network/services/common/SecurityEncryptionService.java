/*
 * Encrypts strings with AES and returns Base64 text, and decrypt reverses this. The key is derived
 * from the device token using PBKDF2 with HMAC-SHA1 and a fixed salt. It is then kept in a static
 * field, so every instance shares the first key derived and later calls never derive it again.
 */
package com.dalrobex.network.services.common;

import com.google.common.io.BaseEncoding;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityEncryptionService {

    private static final String ALGO = "AES";
    private static final String SALT = "EmiratesApplication";
    private static final int ITERATION_COUNT = 1000;
    private static final int KEY_SIZE = 256;
    /**
     * Static field set lazily by the first encrypt or decrypt call and kept for the life of the
     * process.
     */
    private static Key KEY;
    private final DeviceTokenService deviceTokenService;

    public SecurityEncryptionService(DeviceTokenService deviceTokenService) {
        this.deviceTokenService = deviceTokenService;
    }

    public String encrypt(String Data) throws Exception {
        if (KEY == null) {
            KEY = generateKey();
        }
        // Only the algorithm name is given, so the provider picks mode and padding; encrypt and
        // decrypt must keep the same transformation string to stay compatible.
        Cipher c = Cipher.getInstance(ALGO);
        c.init(Cipher.ENCRYPT_MODE, KEY);
        // getBytes here and new String in decrypt both use the platform default charset, so the
        // round trip relies on that charset matching.
        byte[] encVal = c.doFinal(Data.getBytes());
        return BaseEncoding.base64().encode(encVal);
    }

    public String decrypt(String encryptedData) throws Exception {
        if (KEY == null) {
            KEY = generateKey();
        }
        Cipher c = Cipher.getInstance(ALGO);
        c.init(Cipher.DECRYPT_MODE, KEY);
        byte[] decordedValue = BaseEncoding.base64().decode(encryptedData);
        byte[] decValue = c.doFinal(decordedValue);
        return new String(decValue);
    }

    private Key generateKey() throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        // The device token is the password, and a null token throws at toCharArray. KEY_SIZE is in
        // bits, so the AES key is 32 bytes.
        PBEKeySpec spec = new PBEKeySpec(deviceTokenService.getDeviceToken().toCharArray(), SALT.getBytes(), ITERATION_COUNT, KEY_SIZE);
        SecretKey key = factory.generateSecret(spec);
        return new SecretKeySpec(key.getEncoded(), ALGO);
    }
}
