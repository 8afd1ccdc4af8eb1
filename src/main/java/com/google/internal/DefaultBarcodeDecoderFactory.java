/*
 * Builds zxing decoders whose hints merge the caller's base hints with this factory's configured
 * extras. buildDecoder layers the hints in a fixed order: base hints, then the extra map, then
 * possible formats, then the character set. Later layers replace earlier values for the same key.
 * The merged hints configure a MultiFormatReader, which is wrapped in a decoder variant chosen by
 * readerType.
 */
package com.google.internal;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.InvertedDecoder;
import com.journeyapps.barcodescanner.MixedDecoder;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public final class DefaultBarcodeDecoderFactory implements BarcodeDecoderFactory {
    private Collection<BarcodeFormat> possibleFormats;
    private Map<DecodeHintType, ?> hints;
    private String characterSet;
    /**
     * Selects the wrapper: 0 gives a plain Decoder, 1 an InvertedDecoder, 2 a MixedDecoder; any
     * other value falls back to a plain Decoder.
     */
    private int readerType;

    /**
     * With every field null and readerType zero, buildDecoder uses only the base hints and returns
     * a plain Decoder.
     */
    public DefaultBarcodeDecoderFactory() {
    }

    public DefaultBarcodeDecoderFactory(Collection<BarcodeFormat> possibleFormats, Map<DecodeHintType, ?> hints, String characterSet, int readerType) {
        this.possibleFormats = possibleFormats;
        this.hints = hints;
        this.characterSet = characterSet;
        this.readerType = readerType;
    }

    @Override
    public final Decoder buildDecoder(Map<DecodeHintType, ?> baseHints) {
        // A fresh EnumMap on each call keeps every decoder's hints apart from the caller's map;
        // baseHints must be non-null for putAll.
        Map combinedHints = new EnumMap<>(DecodeHintType.class);
        combinedHints.putAll(baseHints);
        Map<DecodeHintType, ?> extraHints = this.hints;
        if(extraHints != null) {
            // Same-key entries here override the base; for example, a base CHARACTER_SET is
            // replaced here and again by characterSet below.
            combinedHints.putAll(extraHints);
        }
        if(this.possibleFormats != null) {
            combinedHints.put(DecodeHintType.POSSIBLE_FORMATS, this.possibleFormats);
        }
        if(this.characterSet != null) {
            combinedHints.put(DecodeHintType.CHARACTER_SET, this.characterSet);
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(combinedHints);
        switch(this.readerType) {
            case 0: {
                return new Decoder(reader);
            }
            case 1: {
                return new InvertedDecoder(reader);
            }
            case 2: {
                return new MixedDecoder(reader);
            }
            default: {
                return new Decoder(reader);
            }
        }
    }
}
