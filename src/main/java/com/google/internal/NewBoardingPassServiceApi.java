/*
 * Low-level helpers for bytes and text. write hands the backing array of an okio ByteString, with
 * an offset and a count, to a buffer method. utf8Size walks a UTF-8 byte array and totals the
 * UTF-16 chars of its first 64 code points. hexDigitToInt and the HEX_DIGITS table convert between
 * hex characters and their values. The methods share no state except the constant digit table, and
 * none needs another to be called first.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public final class NewBoardingPassServiceApi {
    /**
     * Lowercase digits indexed by value, so index 10 holds 'a'; exposed through getHexDigits.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Kotlin's checkNotNullParameter checks both objects and throws before the buffer is touched;
     * offset and byteCount are passed through unchecked, so the receiving method sets the range
     * rules.
     */
    public static final void write(ByteString byteString, provideHybridUrlServicesApi buffer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(byteString, "");
        Intrinsics.checkNotNullParameter(buffer, "");
        buffer.AlignmentEnd(byteString.getData$okio(), offset, byteCount);
    }

    // Returns the UTF-16 length of the first 64 code points, or -1 if a control character
    // or a malformed sequence occurs before that limit.
    public static final int utf8Size(byte[] bytes) {
        // index walks the bytes, codePoints counts decoded code points toward the 64 limit, and
        // charCount totals UTF-16 units. The limit test always comes before a code point is
        // counted, so a 65th code point, valid or not, only ends the scan.
        int length = bytes.length;
        int index = 0;
        int codePoints = 0;
        int charCount = 0;
        // Empty input skips the loop and returns 0.
        while (index < length) {
            byte b = bytes[index];
            // A non-negative byte is a one-byte ASCII character; a control character other than LF
            // or CR, or DEL, makes the result -1.
            if (b >= 0) {
                int nextCodePoints = codePoints + 1;
                if (codePoints != 64) {
                    if (b != 10 && b != 13 && (b >= 0 && b <= 31 || 127 <= b && b <= 159) || b == 65533) {
                        return -1;
                    }
                    charCount += b < 65536 ? 1 : 2;
                    index++;
                    // consume the following run of single-byte characters
                    while (true) {
                        codePoints = nextCodePoints;
                        if (index >= length) {
                            break;
                        }
                        byte b2 = bytes[index];
                        if (b2 < 0) {
                            break;
                        }
                        index++;
                        nextCodePoints = codePoints + 1;
                        if (codePoints == 64) {
                            return charCount;
                        }
                        if (b2 != 10 && b2 != 13 && (b2 >= 0 && b2 <= 31 || 127 <= b2 && b2 <= 159) || b2 == 65533) {
                            return -1;
                        }
                        charCount += b2 < 65536 ? 1 : 2;
                    }
                    continue;
                }
            } else {
                // The lead byte's high bits pick the sequence length. An arithmetic shift of a
                // negative byte gives -2 only for 110xxxxx (two bytes), so this branch takes
                // three- and four-byte leads and anything else; for example 0xE2 >> 5 is -1.
                if (b >> 5 != -2) {
                    int nextCodePoints;
                    // 1110xxxx starts a three-byte sequence; both following bytes must have the
                    // 10xxxxxx continuation form.
                    if (b >> 4 == -2) {
                        int end = index + 2;
                        // Fewer than three bytes left means a truncated sequence, which gives -1
                        // unless the 64 limit was already hit.
                        if (length <= end) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b2 = bytes[index + 1];
                        if ((b2 & 0xc0) != 128) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b3 = bytes[end];
                        if ((b3 & 0xc0) != 128) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        // For example E2 82 AC combines to 0x20AC (8364), which passes the
                        // overlong and surrogate checks and adds one char.
                        int codePoint = b << 12 ^ (b3 ^ 0xfffe1f80 ^ b2 << 6);
                        // Values below 2048 fit in two bytes, so a three-byte form of them is
                        // overlong and rejected, as are the surrogate code points 55296 to 57343
                        // below.
                        if (codePoint < 2048) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        if (55296 <= codePoint && codePoint <= 57343) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        nextCodePoints = codePoints + 1;
                        if (codePoints == 64) {
                            return charCount;
                        }
                        if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint <= 31 || 127 <= codePoint && codePoint <= 159) || codePoint == 65533) {
                            return -1;
                        }
                        charCount += codePoint < 65536 ? 1 : 2;
                        Unit companion = Unit.INSTANCE;
                        index += 3;
                    } else {
                        // Any lead other than 11110xxx here, such as a stray continuation byte
                        // 10xxxxxx, is malformed.
                        if (b >> 3 != -2) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        int end = index + 3;
                        if (length <= end) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b2 = bytes[index + 1];
                        if ((b2 & 0xc0) != 128) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b3 = bytes[index + 2];
                        if ((b3 & 0xc0) != 128) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b4 = bytes[end];
                        if ((b4 & 0xc0) != 128) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        int codePoint = b << 18 ^ (b4 ^ 0x381f80 ^ b3 << 6 ^ b2 << 12);
                        // A four-byte sequence must decode above 65535 and no higher than 1114111,
                        // the Unicode maximum, and must not be a surrogate.
                        if (codePoint > 1114111) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        if (55296 <= codePoint && codePoint <= 57343) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        if (codePoint < 65536) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        nextCodePoints = codePoints + 1;
                        if (codePoints == 64) {
                            return charCount;
                        }
                        if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint <= 31 || 127 <= codePoint && codePoint <= 159) || codePoint == 65533) {
                            return -1;
                        }
                        charCount += codePoint < 65536 ? 1 : 2;
                        Unit companion = Unit.INSTANCE;
                        index += 4;
                    }
                    // Commits the count for the three- or four-byte code point just decoded before
                    // the next iteration.
                    codePoints = nextCodePoints;
                    continue;
                }
                // Two-byte path: a missing or non-continuation second byte, or a value below 128
                // (overlong), gives -1 before the limit; at the limit each such case falls to the
                // break and returns charCount.
                int next = index + 1;
                if (length <= next) {
                    if (codePoints != 64) {
                        return -1;
                    }
                } else {
                    byte b2 = bytes[next];
                    if ((b2 & 0xc0) == 128) {
                        int codePoint = b << 6 ^ (b2 ^ 0xf80);
                        if (codePoint < 128) {
                            if (codePoints != 64) {
                                return -1;
                            }
                        } else if (codePoints != 64) {
                            if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint <= 31 || 127 <= codePoint && codePoint <= 159) || codePoint == 65533) {
                                return -1;
                            }
                            charCount += codePoint < 65536 ? 1 : 2;
                            Unit companion = Unit.INSTANCE;
                            index += 2;
                            codePoints++;
                            continue;
                        }
                    } else if (codePoints != 64) {
                        return -1;
                    }
                }
            }
            // Reached only when the 64 code point limit stops the scan.
            break;
        }
        return charCount;
    }

    /**
     * Maps one hex digit of either case to 0 to 15 by subtracting from the character code: 'c'
     * minus 'W' (87) is 12, and 'C' minus '7' (55) is 12. Any other character throws
     * IllegalArgumentException.
     */
    public static final int hexDigitToInt(char c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('a' <= c && c <= 'f') {
            return c - 'W';
        }
        if ('A' <= c && c <= 'F') {
            return c - '7';
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * Returns the same array object on every call, so callers share it and must not write to it.
     */
    public static final char[] getHexDigits() {
        return HEX_DIGITS;
    }
}
