/*
 * Abstract fluent base for getMatchHeightConstraintsFirst. Each overridden setter stores one value
 * in a protected field and returns this, so calls can be chained. Seven fields are set here. The
 * other fields have no setter in this class and are left for subclasses.
 */
package com.google.internal;

import java.net.URL;
import java.util.List;
import java.util.Map;

abstract class HorizontalAlignElement implements getMatchHeightConstraintsFirst {
    protected Map<String, Object> getMediaCrypto;
    protected URL onProvisionResponse;
    /**
     * The only field with a default; it keeps this value until
     * SkywardCardComponentContentserializer replaces it.
     */
    protected String onProvisionCompleted = "Manual HttpTracker";
    protected String fileName;
    protected String description;
    protected Long queryKeyStatus;
    protected Long provision;
    protected Integer onKeysRequired;
    protected Map<String, List<String>> getOfflineLicenseKeySetId;
    protected Map<String, List<String>> hasSessionId;
    protected Map<String, Object> getSchemeUuid;
    protected Map<String, Object> onMediaDrmEvent;
    protected Exception openInternal;
    protected Throwable postKeyRequest;

    protected Map<String, Object> extraAttributes;

    protected Map<String, Object> customAttributes;
    

    @Override
    public getMatchHeightConstraintsFirst getBundle(int value) {
        // Boxes the int with Integer.valueOf, so the field stays null only while this setter has
        // never been called.
        this.onKeysRequired = Integer.valueOf(value);
        return this;
    }

    @Override
    public getMatchHeightConstraintsFirst Attributesserializer(Throwable throwable) {
        this.postKeyRequest = throwable;
        return this;
    }

    @Override
    public getMatchHeightConstraintsFirst SkywardCardComponentModelCompanion(String value) {
        this.fileName = value;
        return this;
    }

    /**
     * Both Map setters take the same type but fill different fields: this one sets
     * getOfflineLicenseKeySetId, and the Map form of Attributesserializer sets hasSessionId.
     */
    @Override
    public getMatchHeightConstraintsFirst AlignmentStart(Map<String, List<String>> map) {
        this.getOfflineLicenseKeySetId = map;
        return this;
    }

    @Override
    public getMatchHeightConstraintsFirst Attributesserializer(Map<String, List<String>> map) {
        this.hasSessionId = map;
        return this;
    }

    @Override
    public getMatchHeightConstraintsFirst SkywardCardComponentContentserializer(String value) {
        this.onProvisionCompleted = value;
        return this;
    }

    @Override
    public getMatchHeightConstraintsFirst childSerializers(Exception exception) {
        this.openInternal = exception;
        return this;
    }
}
