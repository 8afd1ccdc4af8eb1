package com.google.internal;

import java.text.CharacterIterator;

public final class PoolingByteArrayOutputStream implements CharacterIterator {
    private final int begin;
    private final CharSequence text;
    private int index;
    private final int end;

    // The begin index is always 0; the start argument is not used.
    public PoolingByteArrayOutputStream(CharSequence charSequence, int start, int end) {
        this.text = charSequence;
        this.begin = 0;
        this.end = end;
        this.index = 0;
    }

    /**
     * At begin this returns DONE without moving, unlike next, which parks the cursor on end.
     */
    @Override
    public final char previous() {
        int i = index;
        if (i <= begin) {
            return '\uffff';
        }
        i--;
        index = i;
        return text.charAt(i);
    }

    @Override
    public final char first() {
        index = begin;
        return current();
    }

    @Override
    public final char current() {
        int i = end;
        int i2 = index;
        if (i2 == i) {
            return '\uffff';
        }
        return text.charAt(i2);
    }

    /**
     * On an empty range (end 0) the cursor is parked on end and DONE is returned; otherwise it
     * points at end - 1.
     */
    @Override
    public final char last() {
        int i = end;
        if (begin == i) {
            index = i;
            return '\uffff';
        }
        i--;
        index = i;
        return text.charAt(i);
    }

    /**
     * end itself is an accepted position, where current then returns DONE; anything below 0 or
     * above end throws.
     */
    @Override
    public final char setIndex(int i) {
        if (i > end || begin > i) {
            throw new IllegalArgumentException("invalid position");
        }
        index = i;
        return current();
    }

    /**
     * The index advances before the bound check, so from end - 1 it lands on end and returns DONE;
     * it is clamped to end, so repeated calls keep returning DONE instead of running further.
     */
    @Override
    public final char next() {
        int i = index + 1;
        index = i;
        int i2 = end;
        if (i >= i2) {
            index = i2;
            return '\uffff';
        }
        return text.charAt(i);
    }

    @Override
    public final int getBeginIndex() {
        return begin;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override
    public final int getEndIndex() {
        return end;
    }
}
