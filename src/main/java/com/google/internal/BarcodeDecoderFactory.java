package com.google.internal;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public interface BarcodeDecoderFactory {
    /**
     * The base hints seed the decoder; implementations may add or override entries.
     */
    BarcodeDecoder buildDecoder(Map<DecodeHintType, ?> baseHints);
}
