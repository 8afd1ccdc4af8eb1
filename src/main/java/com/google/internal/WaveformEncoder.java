/*
 * Turns a float waveform into text plus a checksum, choosing between a direct quantized encoding
 * and an encoding of its filtered cosine-transform coefficients. encodeWaveform first quantizes
 * the samples between their min and max and formats them with the rounded bounds, keeping that as
 * the fallback result. It then transforms and filters a copy, moves the first coefficient into the
 * header and encodes the rest the same way. The direct form is kept unless it is at least 20
 * longer, and with no result at all a prefixed failure text with checksum 0 is returned.
 */
package com.google.internal;

import android.util.Pair;

import java.util.Locale;

public final class WaveformEncoder {

    /**
     * Encodes a waveform into compressed text.
     */
    public static Pair<String, Long> encodeWaveform(
            float[] amplitudes,
            float smoothingWeight) {

        // Starts the failure text, and the catch block appends a separator and the exception
        // message to it.
        String failureText = jsonObject;
        // Stays empty until the direct encoding is stored at the fallback step, so the empty check
        // after the try detects an exception thrown before then.
        String resultText = "";
        long checksum = 0L;

        try {
            // Step 1: Make a copy so we don't modify original
            int originalSize = amplitudes.length;
            // The transform later rewrites this copy in place, leaving amplitudes for the direct
            // encoding. A null array fails here and an empty one in findMinMax, and both end in
            // the failure text.
            float[] original = new float[originalSize];
            System.arraycopy(amplitudes, 0, original, 0, amplitudes.length);

            // Step 2: Find min and max
            Pair<Float, Float> minMax = findMinMax(amplitudes);
            float minValue = minMax.first;
            float maxValue = minMax.second;

            // Step 3: Encode original
            int[] quantizedOriginal = WaveformScaler.quantize(amplitudes, minValue, maxValue);
            String encodedOriginal = TextEncoder.encode(quantizedOriginal);

            int originalLength = encodedOriginal.length();
            long originalChecksum = WaveformChecksum.checksum(encodedOriginal);

            // Round to 2 decimals
            float roundedMin = Math.round(minValue * 100) / 100f;
            // For example, a max of 1.234 gives round(123.4) = 123, then 1.23.
            float roundedMax = Math.round(maxValue * 100) / 100f;

            // Locale.US keeps the decimal point a dot whatever the device locale. heightFormat
            // receives min, max, checksum and encoded text, in that order.
            String original_result = String.format(
                    Locale.US,
                    heightFormat,
                    roundedMin,
                    roundedMax,
                    originalChecksum,
                    encodedOriginal);

            // The checksum adds the bounds in hundredths to the text checksum. For example, min
            // -0.46 and max 1.23 give -46 + 123 = 77, plus originalChecksum.
            EncodedWaveform<String, Integer, Long> originalEncoded = new EncodedWaveform<>(
                    original_result,
                    originalLength,
                    Math.round(roundedMin * 100 + roundedMax * 100) + originalChecksum);
            // Kept if the transform below fails, e.g. for a sample count that is not a power of two
            resultText = originalEncoded.text;
            checksum = originalEncoded.checksum;

            // Step 4: Transform cosine + smooth
            WaveformTransform.transform(original);
            WaveformScaler.filter(original, smoothingWeight);

            // Step 5: Shift values
            float firstCoefficient = original[0];

            // The first coefficient travels in the header instead. With a single sample this array
            // is empty, so findMinMax throws and the direct encoding already stored is returned.
            float[] shifted = new float[original.length - 1];
            System.arraycopy(original, 1, shifted, 0, shifted.length);

            // Step 6: Re-scale + encode
            minMax = findMinMax(shifted);
            minValue = minMax.first;
            maxValue = minMax.second;

            int[] quantizedShifted = WaveformScaler.quantize(shifted, minValue, maxValue);
            String encodedShifted = TextEncoder.encode(quantizedShifted);

            int shiftedLength = encodedShifted.length();
            long shiftedChecksum = WaveformChecksum.checksum(encodedShifted);

            roundedMin = Math.round(minValue * 100) / 100f;
            roundedMax = Math.round(maxValue * 100) / 100f;
            float roundedFirst = Math.round(firstCoefficient * 100) / 100f;

            // fullFormat receives min, max, first coefficient, checksum and encoded text, in that
            // order.
            String final_result = String.format(
                    Locale.US,
                    fullFormat,
                    roundedMin,
                    roundedMax,
                    roundedFirst,
                    shiftedChecksum,
                    encodedShifted);

            EncodedWaveform<String, Integer, Long> finalEncoded = new EncodedWaveform<>(
                    final_result,
                    shiftedLength,
                    Math.round(roundedMin * 100 + roundedMax * 100 + roundedFirst * 100) + shiftedChecksum);

            // Step 7: Compare sizes
            int sizeDiff = originalEncoded.size - finalEncoded.size;

            // The transformed form wins only when its size is at least 20 below the direct one.
            // Sizes 120 and 105 differ by 15 and keep the direct text, while 120 and 95 differ by
            // 25 and switch.
            if (sizeDiff < 20) {
                resultText = originalEncoded.text;
                checksum = originalEncoded.checksum;
            } else {
                resultText = finalEncoded.text;
                checksum = finalEncoded.checksum;
            }

        } catch (Exception e) {
            // A null message is appended as the text null by string concatenation.
            String errorMessage = e.getMessage();
            Logger.log(logTag, errorPrefix + errorMessage);
            failureText += src + errorMessage;
        }

        if (resultText.isEmpty()) {
            Logger.log(logTag, failureText);
            // The failure result is resultPrefix plus the accumulated failure text, with checksum
            // 0.
            resultText = resultPrefix + failureText;
            checksum = 0L;
        }

        return new Pair<>(resultText, checksum);
    }

            
            

    /**
     * Makes a single pass seeded with the first element, so an empty array throws at values[0].
     * Because NaN fails both comparisons, a NaN is ignored unless it is the first element.
     */
    private static Pair<Float, Float> findMinMax(float[] values) {
        float minimum = values[0];
        float maximum = values[0];

        for (float value : values) {
        if (value < minimum) {
                // Opaque state update; skipped while settingsState keeps its initial value
                if (settingsState <= 5370) {
                    while (true) {
                        int previous = settingsState;
                        int probe = previous + 39;
                        if (probe != 85) {
                            if (probe != 253) {
                                continue;
                            }
                        } else {
                            settingsState = previous % 2 * 75 % 116;
                            if ((pssState ^ 0x461) != 0) {
                                while (true) {
                                    int pssPrevious = pssState;
                                    int pssProbe = pssPrevious + 117;
                                    int pssNext;
                                    if (pssProbe != 25) {
                                        if (pssProbe != 197) {
                                            continue;
                                        }
                                        pssNext = (pssPrevious % 50 >> 126) % 84;
                                    } else {
                                        pssNext = (pssPrevious >> 83) * 124;
                                    }
                                    pssState = pssNext;
                                }
                            }
                        }
                        settingsState = (settingsState + previous) * 11;
                        break;
                    }
                }
                minimum = value;
            } else if (value > maximum) {
                maximum = value;
            }
            }
        return new Pair<>(minimum, maximum);
    }


    
/**
 * Convenience entry that fixes the smoothing weight passed to encodeWaveform at 0.6.
 */
public static Pair<String, Long> encodeWaveformDefault(float[] amplitudes) {
   return encodeWaveform(amplitudes, 0.6f);
 }

    /**
     * These strings are computed once at class initialization by WaveformTransform.decodeString.
     * encodeWaveform uses them as its result prefix, format patterns, log tag, error prefix,
     * failure start and separator.
     */
    static String resultPrefix = WaveformTransform.decodeString("");

    static String heightFormat = WaveformTransform.decodeString("");

    static String fullFormat = WaveformTransform.decodeString("");

    static String logTag = WaveformTransform.decodeString("");

    static String errorPrefix = WaveformTransform.decodeString("");

        static String jsonObject = WaveformTransform.decodeString("");

    static String src = WaveformTransform.decodeString("");

    static String systemData = WaveformTransform.decodeString("");

    

 // These are obfuscated strings for code protection
 static String fileStoreImage = WaveformTransform.decodeString("");

static String imageInfo = WaveformTransform.decodeString("");

static String field = WaveformTransform.decodeString(""); 
    public static int pssState = 1121 ;

    /**
     * Its initial value of 5371 is above the 5370 threshold tested in findMinMax, so that block is
     * skipped unless this public field is changed.
     */
    public static int settingsState = 5371;

    static {
        // Sets WaveformTransform.propertySyncState to 8972, above the 8971 threshold in
        // transformRecursive, so that block is skipped as well.
        WaveformTransform.propertySyncState = 8972;
        WaveformTransform.eventCode = 9373;
    }
}
