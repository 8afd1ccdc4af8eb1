package com.google.internal;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.SerializationStrategy;

/**
 * String format. encode accepts a SerializationStrategy of any supertype of T, and decode
 * accepts a DeserializationStrategy of any subtype.
 */
public interface PassengerInfoModifyRequestModel extends SerialFormat {
    <T> String encode(SerializationStrategy<? super T> encoder, T t);

    <T> T decode(DeserializationStrategy<? extends T> decoder, String string);
}
