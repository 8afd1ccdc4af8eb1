/*
 * Contract for building a zxing Decoder from a caller's base decode hints.
 */
package com.google.internal;

import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.Decoder;

import java.util.Map;

public interface BarcodeDecoderFactory {
    Decoder buildDecoder(Map<DecodeHintType, ?> baseHints);
}
