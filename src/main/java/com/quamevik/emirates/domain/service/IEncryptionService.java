package com.quamevik.emirates.domain.service;

/**
 * 
 * <p>
 * Description: encryption service
 * </p>
 * 
 */
public interface IEncryptionService {

    /**
     * Encryption Exception class
     * 
     */
    class EncryptionServiceException extends Exception {

        /**
         * constructor with exception
         * 
         * @param ex
         */
        public EncryptionServiceException(Exception ex) {
            // Wraps the cause so every encryption error reaches callers as this one checked type.
            super(ex);
        }

    }

    /**
     * encrypts data
     * 
     * @param payload data to be encrypted
     * @param password encryption key
     * @return
     */
    byte[] encrypt(byte[] payload, char[] password) throws EncryptionServiceException;

    /**
     * @return encryption key
     */
    char[] getEncryptionKey();

    /**
     * set encryption key
     * 
     * @param encryptionKey
     */
    void setEncryptionKey(char[] encryptionKey);
}
