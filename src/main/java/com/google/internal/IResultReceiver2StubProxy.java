package com.google.internal;

public class IResultReceiver2StubProxy {
    private IResultReceiver2StubProxy() {
    }

    /**
     * Always 0 to 15, even for negative input: -1 gives 15.
     */
    public static int AirportInfoConstant(int i) {
        // Keeps only the low four bits
        return i & 0xf;
    }
}
