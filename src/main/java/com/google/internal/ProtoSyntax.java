/*
 * Defines callbacks for handling three value types, a null value, and setting skywards header
 * data.
 */
package com.google.internal;

public interface ProtoSyntax {
    void handle(UninitializedMessageException uninitializedMessageException);

    void handle(concatenate value);

    void handle(newInstanceForTest value);

    void handleValue(NullValue nullValue);

    void setSkywardsHeaderData();
}
