package com.google.internal;

/**
 * String format. encode accepts an Encoder of any supertype of T, and decode accepts a Decoder of
 * any subtype.
 */
public interface PassengerInfoModifyRequestModel extends SerializationFormat {
    <T> String encode(Encoder<? super T> encoder, T t);

    <T> T decode(Decoder<? extends T> decoder, String string);
}
