package com.quamevik.emirates.webservices;

/**
 * The error a web service call ended with, handed to WebServiceCallback beside the response.
 */
public class WebServiceError {
}
