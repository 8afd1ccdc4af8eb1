/*
 * Request failure that keeps the URL as its message and also keeps an HTTP status code.
 */
package com.quamevik.emirates.boxever;

public class WebServiceRequestException extends RequestException {
    private int code;

    WebServiceRequestException(String url, int code, Exception e) {
        super(url, e);
        this.code = code;
    }

    @Override
    public String toString() {
        // For code 404, the text ends with " Http(404)".
        return super.toString() + " Http(" + code + ")";
    }
}
