package com.evrovia.scantouch.json;

/**
 * Error json response
 */
public class ErrorResponse {
    /**
     * Message text of an error body; null when the field is absent from the response.
     */
    public String error;
}
