/*
 * Holds one logged call: its method name, request and response text, a processing time as a long,
 * and a status. The fields are public and written directly, and the getters only read them.
 */
package com.dalrobex.network.services.mytrips.request;

public class PCIDSSAuditLogModel {

    public String method;
    public String request;
    public String response;
    public long processingTime;

    public String status;

    public String getMethod() {
        return method;
    }



    public String getRequest() {
        return request;
    }

    public String getResponse() {
        return response;
    }

    public long getProcessingTime() {
        return processingTime;
    }


    public String getStatus() {
        return status;
    }


}
