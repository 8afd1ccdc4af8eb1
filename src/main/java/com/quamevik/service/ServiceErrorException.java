package com.quamevik.service;

/**
 * A failure the server reported for a request, carrying the server's error text as its message;
 * the older services hand that message to their callers as it is.
 */
public class ServiceErrorException extends Exception {

    public ServiceErrorException(String message) {
        super(message);
    }
}
