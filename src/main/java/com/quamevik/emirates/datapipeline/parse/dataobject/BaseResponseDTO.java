package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * This is the Data Transfer Object for the App Response OR all JSON response
 * objects should extend this class
 * 
 * @deprecated This class is deprecated.
 * 
 */
@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponseDTO {

    /**
     * These are the expected values of status. Compare with equals, since status is a String and
     * stays null when the JSON omits it.
     */
    public static final String STATUS_FAILURE = "failure";
    public static final String STATUS_SUCCESS = "success";

    public String              status;
    public String              description;
    public String              extraInfo;
    public String              message;
    /**
     * Primitive fields read 0 or false when the JSON omits them, so a missing errorNumber looks
     * the same as 0.
     */
    public int                 errorNumber;
    public String              exType;
    public boolean             isSuccess;
    public boolean             isUpdate;
    public ErrorDTO            error;

}
