/*
 * Stand-in for the fraud-profiling SDK's result codes (not served by any registry).
 */
package com.lexisnexisrisk.threatmetrix;

public enum TMXStatusCode {
    TMX_OK("Okay"),
    TMX_NotYet("Not yet"),
    TMX_ConnectionError("Connection error"),
    TMX_Internal_Error("Internal error");

    private final String desc;

    TMXStatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
