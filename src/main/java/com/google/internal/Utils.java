/*
 * Growable int array used as a stack of fixed-size groups, with lastIndex as the next free slot.
 * AlignmentCenter pushes four values. AttributesCompanion pushes a triple shifted by its length.
 * Behaviour sorts triples already on the stack in place.
 */
package com.google.internal;

import java.util.Arrays;

final class Utils {
    int[] stack;
    int lastIndex;

    /**
     * The capacity must be at least 3. Growth doubles only once per push, so a smaller array (0
     * stays 0, 1 becomes 2) cannot fit a four-value group and throws
     * ArrayIndexOutOfBoundsException.
     */
    public Utils(int capacity) {
        stack = new int[capacity];
    }

    public final void AlignmentCenter(int first, int second, int third, int fourth) {
        int newIndex = this.lastIndex + 4;
        int[] array = this.stack;
        // Growing on >= rather than > keeps lastIndex strictly below the length after every push.
        // With a capacity of at least 3, one doubling always leaves room.
        if (newIndex >= array.length) {
            int[] grown = Arrays.copyOf(array, array.length * 2);
            this.stack = grown;
        }
        int[] current = this.stack;
        int index = this.lastIndex;
        current[index] = first;
        current[index + 1] = second;
        current[index + 2] = third;
        current[index + 3] = fourth;
        this.lastIndex = newIndex;
    }

    public final void AttributesCompanion(int x, int y, int length) {
        int newIndex = this.lastIndex + 3;
        int[] array = this.stack;
        if (newIndex >= array.length) {
            int[] grown = Arrays.copyOf(array, array.length * 2);
            this.stack = grown;
        }
        int[] current = this.stack;
        int index = this.lastIndex;
        // For example, (2, 5, 3) pushes 5, 8, 3: both coordinates are shifted by the length, which
        // is stored last.
        current[index] = x + length;
        current[index + 1] = y + length;
        current[index + 2] = length;
        this.lastIndex = newIndex;
    }

    // Quicksort over triples spaced step apart, ordered by the first value and then the second;
    // the entry at end is the pivot.
    final void Behaviour(int start, int end, int step) {
        // start and end are the indices of the first values of the first and last triples. Only
        // three slots are swapped per element, so step must be at least 3. Trace with step 3 on
        // triples (5,1),(2,9),(3,0), start 0, end 6: the pivot is (3,0), and only (2,9) is
        // smaller, so it moves to slot 0. The pivot then lands at slot 3, giving
        // (2,9),(3,0),(5,1).
        int pivot = end;
        int low = start;
        while (low < pivot) {
            int boundary = low - step;
            for (int current = low; current < pivot; current += step) {
                int[] array = this.stack;
                if (array[current] < array[pivot] || (array[current] == array[pivot] && array[current + 1] <= array[pivot + 1])) {
                    // boundary starts one step before low and always points at the last triple
                    // known to be no greater than the pivot.
                    boundary += step;
                    int target = boundary;
                    int saved = array[target];
                    int[] values = this.stack;
                    values[target] = values[current];
                    values[current] = saved;
                    int targetSecond = target + 1;
                    int currentSecond = current + 1;
                    int savedSecond = values[targetSecond];
                    values[targetSecond] = values[currentSecond];
                    values[currentSecond] = savedSecond;
                    int targetThird = target + 2;
                    int currentThird = current + 2;
                    int savedThird = values[targetThird];
                    values[targetThird] = values[currentThird];
                    values[currentThird] = savedThird;
                }
            }
            // The pivot goes just after the smaller-or-equal block, which is its final sorted
            // position.
            int pivotTarget = boundary + step;
            int savedPivot = this.stack[pivotTarget];
            this.stack[pivotTarget] = this.stack[pivot];
            this.stack[pivot] = savedPivot;
            int pivotTargetSecond = pivotTarget + 1;
            int pivotSecond = pivot + 1;
            int savedPivotSecond = this.stack[pivotTargetSecond];
            this.stack[pivotTargetSecond] = this.stack[pivotSecond];
            this.stack[pivotSecond] = savedPivotSecond;
            int pivotTargetThird = pivotTarget + 2;
            int pivotThird = pivot + 2;
            int savedPivotThird = this.stack[pivotTargetThird];
            this.stack[pivotTargetThird] = this.stack[pivotThird];
            this.stack[pivotThird] = savedPivotThird;
            // Only the left part is sorted by recursion; the right part is handled by the next
            // round of the loop, which limits how deep the recursion gets.
            Behaviour(low, pivotTarget - step, step);
            low = pivotTarget + step;
            // The right part still ends at end, so the pivot is reset to the last triple.
            pivot = end;
        }
    }
}
