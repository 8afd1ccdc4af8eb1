/*
 * Package-private isOnHold subtype that is only used through its single INSTANCE.
 */
package com.google.internal;

final class BookingTypeMapserializer extends isOnHold {
    static final BookingTypeMapserializer INSTANCE = new BookingTypeMapserializer();

    private BookingTypeMapserializer() {
    }
}
