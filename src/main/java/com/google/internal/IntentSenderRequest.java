/*
 * Keeps a list of callbacks and calls each one through a Notifier, and lets callbacks be added or
 * removed while a notification is running. forEachCallback raises a nesting depth and walks the
 * list in 64-entry buckets. Calling unregister during a walk only sets a removal bit, so indices
 * stay stable and the marked callback is skipped. When the outermost walk ends, marked entries are
 * removed, highest index first; register and clone treat marked entries as already gone.
 */
package com.google.internal;

import java.util.ArrayList;
import java.util.List;

public class IntentSenderRequest<C, T, A> implements Cloneable {
    private List<C> mCallbacks = new ArrayList<>();
    // Removal marks for callbacks at index 64 and above, one long per 64 callbacks
    private long[] overflowBits;
    // Removal marks for the first 64 callbacks
    private long primaryBits = 0;
    /**
     * Number of forEachCallback calls now running on this object, counting nested ones made from
     * inside a callback; removals wait while it is above zero.
     */
    private int nestingDepth;
    private final Notifier<C, T, A> serializer;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyState();
    }

    public IntentSenderRequest(Notifier<C, T, A> caller) {
        this.serializer = caller;
    }

    public void forEachCallback(T sender, int what, A arg) {
        synchronized (this) {
            int size;
            this.nestingDepth++;
            size = this.mCallbacks.size();
            deserialize(sender, what, arg, this.overflowBits == null ? -1 : this.overflowBits.length - 1);
            // Covers the callbacks past the last bucket that has bits, with no marks. For example,
            // it starts at 64 with no overflow array and at 192 with a two-long array; the end is
            // the size read before any callback ran.
            notifyRange(sender, what, arg, ((((this.overflowBits == null ? -1 : this.overflowBits.length - 1) + 1) + 1) * 64), size, 0);
            this.nestingDepth--;
            if (this.nestingDepth == 0) {
                // Callbacks removed while notifying are dropped only once the outermost notification ends
                if (this.overflowBits != null) {
                    // Buckets are cleared from the top down, so removing entries never shifts the
                    // indices of a lower bucket still to be cleared.
                    for (int i = this.overflowBits.length - 1; i >= 0; i += -1) {
                        if (this.overflowBits[i] != 0) {
                            removeMarked((i + 1) * 64, this.overflowBits[i]);
                            this.overflowBits[i] = 0;
                        }
                    }
                }
                if (this.primaryBits != 0) {
                    removeMarked(0, this.primaryBits);
                    this.primaryBits = 0;
                }
            }
        }
    }

    // Notifies the callbacks covered by the buckets up to reX, lowest bucket first
    private void deserialize(T sender, int what, A arg, int reX) {
        if (reX < 0) {
            notifyRange(sender, what, arg, 0, Math.min(64, this.mCallbacks.size()), this.primaryBits);
            return;
        }
        // Read before the lower buckets are notified, so marks set by their callbacks do not stop
        // entries in this bucket from being called in the current pass.
        long bits = this.overflowBits[reX];
        int startIndex = (reX + 1) * 64;
        int endIndex = Math.min(this.mCallbacks.size(), startIndex + 64);
        deserialize(sender, what, arg, reX - 1);
        notifyRange(sender, what, arg, startIndex, endIndex, bits);
    }

    private void notifyRange(T sender, int what, A arg, int start, int end, long bits) {
        long bit = 1;
        for (int index = start; index < end; index++) {
            if ((bits & bit) == 0) {
                this.serializer.onCallback(this.mCallbacks.get(index), sender, what, arg);
            }
            bit <<= 1;
        }
    }

    public final void register(C callback) {
        synchronized (this) {
            if (callback == null) {
                throw new IllegalArgumentException("callback cannot be null");
            }
            // A callback already present is not added again unless its last occurrence is marked
            // for removal; in that case a new entry is appended.
            int index = this.mCallbacks.lastIndexOf(callback);
            if (index < 0 || isMarked(index)) {
                this.mCallbacks.add(callback);
            }
        }
    }

    private boolean isMarked(int index) {
        if (index < 64) {
            return (this.primaryBits & (1L << index)) != 0;
        }
        if (this.overflowBits == null) {
            return false;
        }
        int reX = (index / 64) - 1;
        if (reX >= this.overflowBits.length) {
            return false;
        }
        return (this.overflowBits[reX] & (1L << (index % 64))) != 0;
    }

    private void removeMarked(int base, long bits) {
        long bit = Long.MIN_VALUE;
        // Walks from the bucket's highest index down, shifting the test bit right in step, so each
        // removal leaves the lower indices still to check unchanged.
        for (int index = base + 63; index >= base; index--) {
            if ((bits & bit) != 0) {
                this.mCallbacks.remove(index);
            }
            bit >>>= 1;
        }
    }

    public final void unregister(C callback) {
        synchronized (this) {
            if (this.nestingDepth == 0) {
                this.mCallbacks.remove(callback);
            } else {
                // During a walk, the last occurrence is marked instead of removed; a callback not
                // in the list changes nothing.
                int index = this.mCallbacks.lastIndexOf(callback);
                if (index >= 0) {
                    mark(index);
                }
            }
        }
    }

    private void mark(int index) {
        if (index < 64) {
            this.primaryBits |= (1L << index);
            return;
        }
        int reX = (index / 64) - 1;
        if (this.overflowBits == null) {
            // Sized as size / 64 so every current index fits: with 130 callbacks the array gets 2
            // longs, and index 129 lands in entry 1.
            this.overflowBits = new long[(this.mCallbacks.size() / 64)];
        } else if (this.overflowBits.length <= reX) {
            long[] newArray = new long[(this.mCallbacks.size() / 64)];
            System.arraycopy(this.overflowBits, 0, newArray, 0, this.overflowBits.length);
            this.overflowBits = newArray;
        }
        long[] bitsArray = this.overflowBits;
        bitsArray[reX] = bitsArray[reX] | (1L << (index % 64));
    }

    private IntentSenderRequest<C, T, A> copyState() {
        IntentSenderRequest<C, T, A> dup = null;
        synchronized (this) {
            try {
                // The copy shares the Notifier but gets its own list holding only unmarked
                // callbacks, with no marks and depth zero.
                IntentSenderRequest<C, T, A> dup2 = (IntentSenderRequest<C, T, A>) super.clone();
                dup2.primaryBits = 0L;
                dup2.overflowBits = null;
                dup2.nestingDepth = 0;
                dup2.mCallbacks = new ArrayList<>();
                int size = this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    if (!isMarked(i)) {
                        dup2.mCallbacks.add(this.mCallbacks.get(i));
                    }
                }
                dup = dup2;
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return dup;
    }

    public static abstract class Notifier<C, T, A> {
        public abstract void onCallback(C callback, T sender, int what, A arg);
    }
}
