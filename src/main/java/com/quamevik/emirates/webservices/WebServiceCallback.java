package com.quamevik.emirates.webservices;

/**
 * Interface for web service callbacks.
 */
public interface WebServiceCallback {
	
	/**
	 * Receives the raw response bytes together with the error for the same request.
	 */
	void response(byte[] data, WebServiceError error);

}
