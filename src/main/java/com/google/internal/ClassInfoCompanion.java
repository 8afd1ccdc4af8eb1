/*
 * Rewrites the targets of ARM Thumb branch-with-link instruction pairs in a byte buffer, keeping a
 * running position that carries across calls. The only constructor sets isEncoder to false, so
 * instances built here always take the subtracting branch.
 */
package com.google.internal;

public final class ClassInfoCompanion implements ClassInfoserializer {
    private final boolean isEncoder;
    private int pos;

    public ClassInfoCompanion(int startPos) {
        this.isEncoder = false;
        // The added four matches Thumb branch offsets, which count from the instruction address
        // plus four.
        this.pos = startPos + 4;
    }

    // Rewrites the targets of Thumb BL instruction pairs between relative and absolute form.
    @Override
    public final int BoldTextComponentContent(byte[] buf, int off, int len) {
        int end = off + len;
        int i;
        // Steps two bytes at a time because Thumb instructions are halfword aligned. The loop
        // stops four bytes before the end, so a pair is never read past the range; with len below
        // 4 it does not run and 0 is returned.
        for (i = off; i <= end - 4; i += 2) {
            byte high = buf[i + 1];
            if ((high & 0xF8) == 0xF0) {
                byte low = buf[i + 3];
                if ((low & 0xF8) == 0xF8) {
                    // Gathers a 22-bit halfword offset from the low three bits of each high byte
                    // and the two low bytes, then shifts left once to get a byte offset.
                    int src = (((high & 7) << 19) | ((buf[i] & 0xFF) << 11) | ((low & 7) << 8) | (buf[i + 2] & 0xFF)) << 1;
                    int dest;
                    if (this.isEncoder) {
                        dest = src + (this.pos + i - off);
                    } else {
                        dest = src - (this.pos + i - off);
                    }
                    buf[i + 1] = (byte) (0xF0 | ((dest >>> 20) & 7));
                    buf[i] = (byte) (dest >>> 12);
                    buf[i + 3] = (byte) (((dest >>> 9) & 7) | 0xF8);
                    buf[i + 2] = (byte) (dest >>> 1);
                    // Together with the loop step, this skips the second halfword of the converted
                    // pair, so it is not reread as a new instruction.
                    i += 2;
                }
            }
        }
        // Up to three trailing bytes are left unexamined for the caller to pass again; pos
        // advances only by the handled count, so the next call continues at the right address.
        int processed = i - off;
        this.pos += processed;
        return processed;
    }
}
