/*
 * Tests whether the character at an index of a char array belongs to a set, returning 1 on a match
 * and 0 otherwise. Shared instances are built once as static fields: single characters, character
 * sets, characters up to the space, and a matcher that never matches. Factory methods return these
 * instances, and each subclass supplies its own matchesAt.
 */
package com.google.internal;

import java.util.Arrays;

@Deprecated
public abstract class CharMatcher {
    private static final CharMatcher COMMA = new SingleChar(',');
    private static final CharMatcher SPACE = new SingleChar(' ');
    private static final CharMatcher WHITESPACE = new AnyOf(" \t\n\r\f".toCharArray());
    private static final CharMatcher INVISIBLE = new Invisible();
    private static final CharMatcher SINGLE_QUOTE = new SingleChar('\'');
    private static final CharMatcher DOUBLE_QUOTE = new SingleChar('"');
    private static final CharMatcher QUOTE = new AnyOf("'\"".toCharArray());
    private static final CharMatcher NONE = new None();
    private static final CharMatcher TAB = new SingleChar('\t');

    /**
     * atPos must be a valid index into data, or every shown subclass except None throws
     * ArrayIndexOutOfBoundsException.
     */
    public abstract int matchesAt(char[] data, int atPos);

    protected CharMatcher() {
    }

    public static CharMatcher invisibleMatcher() {
        return INVISIBLE;
    }

    public static CharMatcher tabMatcher() {
        return TAB;
    }


    public static CharMatcher whitespaceMatcher() {
        return WHITESPACE;
    }

    public static CharMatcher noneMatcher() {
        return NONE;
    }

    public static CharMatcher doubleQuoteMatcher() {
        return DOUBLE_QUOTE;
    }
    public static CharMatcher commaMatcher() {
        return COMMA;
    }

    static final class SingleChar extends CharMatcher {
        private final char match;
        SingleChar(char match) {
            this.match = match;
        }
        @Override
        public final int matchesAt(char[] data, int atPos) {
            return match == data[atPos] ? 1 : 0;
        }
    }

    static final class AnyOf extends CharMatcher {
        private final char[] sortedChars;

        AnyOf(char[] chars) {
            // Cloning keeps the caller's array unchanged and unaffected by later edits, and the
            // sort is required by the binarySearch in matchesAt.
            sortedChars = chars.clone();
            Arrays.sort(sortedChars);
        }

        @Override
        public final int matchesAt(char[] data, int atPos) {
            return Arrays.binarySearch(sortedChars, data[atPos]) >= 0 ? 1 : 0;
        }
    }

    static final class Invisible extends CharMatcher {
        @Override
        public final int matchesAt(char[] data, int atPos) {
            // Matches the space and every char below it, that is codes 0 to 32.
            return data[atPos] <= ' ' ? 1 : 0;
        }
    }

    static final class None extends CharMatcher {
        @Override
        public final int matchesAt(char[] data, int atPos) {
            // Never reads data, so any atPos, even one out of range, gives 0.
            return 0;
        }
    } 
}
