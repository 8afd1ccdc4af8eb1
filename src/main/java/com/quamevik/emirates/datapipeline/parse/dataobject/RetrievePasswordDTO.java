/*
 * Holds a call outcome: a success flag, an error number and text fields; absent ones read false, 0
 * or null.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

/**
 * Class related to Retrieve Password
 */
public class RetrievePasswordDTO {
    public int errorNumber;
    public String exType;
    public String extraInfo;
    public boolean isSuccess;
    public String message;
}
