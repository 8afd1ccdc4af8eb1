package com.quamevik.emirates.domain.service;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts values the app keeps in its preferences (the last used Skywards id, remembered
 * credentials) with an AES key derived from the device token.
 */
public class SecurityEncryptionService {

    private static final String ALGO = "AES";
    private static final String SALT = "EmiratesApplication";
    private static final int ITERATION_COUNT = 1000;
    private static final int KEY_SIZE = 256;

    private static Key key;

    public static String encrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGO);
        cipher.init(Cipher.ENCRYPT_MODE, getKey());
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String encryptedData) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGO);
        cipher.init(Cipher.DECRYPT_MODE, getKey());
        return new String(cipher.doFinal(Base64.decode(encryptedData, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /**
     * The value as Base64 text, the same for the same value, so it can mark a value in a stored
     * list without keeping it in clear.
     */
    public static String encode(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static synchronized Key getKey() throws Exception {
        if (key == null) {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            PBEKeySpec spec = new PBEKeySpec(DeviceTokenService.getDeviceToken().toCharArray(),
                    SALT.getBytes(StandardCharsets.UTF_8), ITERATION_COUNT, KEY_SIZE);
            key = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), ALGO);
        }
        return key;
    }
}
