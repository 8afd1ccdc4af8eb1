/*
 * Decides whether a buffer looks like text by decoding at most 16 code points from a copy of its
 * first 64 bytes. Malformed, overlong or surrogate sequences become U+FFFD and are tolerated. The
 * result is false only for a non-whitespace ISO control character or for a multibyte sequence cut
 * off by the end of the copy.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;

public final class Utf8Validator {
    public static final boolean isValidUtf8(Buffer $this$isValidUtf8) {
        Intrinsics.checkNotNull($this$isValidUtf8, "");
        try {
            // Inspect at most the first 64 bytes, and at most 16 code points of them
            Buffer head = new Buffer();
            $this$isValidUtf8.copyTo(head, 0L, Numbers.minOf($this$isValidUtf8.size, 64L));
            int i = 0;
            while (true) {
                int index = 1;
                // Reaching 16 code points or emptying the copy ends the scan as valid, so an empty
                // buffer counts as valid.
                if (i >= 16 || head.size == 0L) {
                    return true;
                }
                if (head.size == 0L) {
                    break;
                }
                byte leadByte = head.getByte(0L);
                // Stays U+FFFD unless a well-formed sequence below overwrites it; that value is
                // not a control character, so malformed bytes alone never fail the check.
                int codePoint = 65533;
                decode: {
                    int value;
                    int min;
                    int byteCount;
                    if ((leadByte & 128) == 0) {
                        value = leadByte & 127;
                        min = 0;
                        byteCount = 1;
                    } else if ((leadByte & 224) == 192) {
                        value = leadByte & 31;
                        byteCount = 2;
                        min = 128;
                    } else if ((leadByte & 240) == 224) {
                        value = leadByte & 15;
                        byteCount = 3;
                        min = 2048;
                    } else {
                        if ((leadByte & 248) != 240) {
                            head.skip(1L);
                            break decode;
                        }
                        value = leadByte & 7;
                        byteCount = 4;
                        min = 65536;
                    }
                    if (head.size < byteCount) {
                        // The catch below turns this into false, so a sequence cut off at the
                        // 64-byte boundary fails.
                        throw new EOFException("size < " + byteCount + ": " + head.size + " (to read code point prefixed 0x" + Util.toHexString(leadByte) + ')');
                    }
                    if (1 < byteCount) {
                        while (true) {
                            int next = index + 1;
                            byte trailByte = head.getByte(index);
                            if ((trailByte & 192) != 128) {
                                // Drops the lead byte and the trail bytes accepted so far, leaving
                                // the bad byte to be read as a new lead byte.
                                head.skip(index);
                                break decode;
                            }
                            // Adds six payload bits per trail byte; for 0xC3 0xA9 the lead gives
                            // 3, and the result is 3 << 6 | 41 = 233.
                            value = (value << 6) | (trailByte & 63);
                            if (next >= byteCount) {
                                break;
                            }
                            index = next;
                        }
                    }
                    head.skip(byteCount);
                    // Reject out-of-range values, surrogates and overlong encodings
                    if (value <= 1114111 && (55296 > value || value > 57343) && value >= min) {
                        codePoint = value;
                    }
                }
                // Tab, newline and carriage return pass as whitespace, while a byte such as 0x01
                // fails the check.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
                i++;
            }
            throw new EOFException();
        } catch (EOFException e) {
            return false;
        }
    }
}
