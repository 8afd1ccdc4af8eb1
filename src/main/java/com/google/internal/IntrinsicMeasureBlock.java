/*
 * Gives a multi-list measure policy intrinsic-size queries that all reuse its single abstract
 * measure method. Each of the four defaults copies the nested child lists row by row into
 * IntrinsicMeasurable wrappers. The wrappers carry the min or max choice and the width or height
 * dimension. Each default then builds constraints that bound only the known dimension, measures
 * inside a DensityScope made from the layout scope and its direction, and reads back the size
 * along the asked dimension.
 */
package com.google.internal;

import androidx.compose.ui.layout.IntrinsicMinMax;

import java.util.ArrayList;
import java.util.List;

/**
 * Intrinsic sizes are found by running the measure pass with every child wrapped so that it
 * reports its intrinsic size instead of being measured normally.
 */
public interface IntrinsicMeasureBlock {
    default int minIntrinsicWidth(LayoutScope layoutScope, List<? extends List<? extends Measurable>> measurables, int height) {
        // The nesting is kept: outer list i and its inner order map one to one onto wrapped, so
        // measure sees the same grouping as in a normal pass. An empty inner list becomes an empty
        // row.
        List<List<IntrinsicMeasurable>> wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            List<? extends Measurable> row = measurables.get(i);
            List<IntrinsicMeasurable> wrappedRow = new ArrayList<>(row.size());
            int rowSize = row.size();
            for (int j = 0; j < rowSize; j++) {
                wrappedRow.add(new IntrinsicMeasurable(row.get(j), IntrinsicMinMax.Min,
                        androidx.compose.ui.layout.IntrinsicWidthHeight.Width));
            }
            wrapped.add(wrappedRow);
        }
        // Width is left open from 0 to Integer.MAX_VALUE, while height may range from 0 up to the
        // given height. A call with height 100 lets the policy pick any width, and that width is
        // returned.
        long constraints = Constraints.createConstraints(0, Integer.MAX_VALUE, 0, height);
        return measure((Density) new DensityScope(layoutScope, layoutScope.getLayoutDirection()), wrapped, constraints).getWidth();
    }

    default int minIntrinsicHeight(LayoutScope layoutScope, List<? extends List<? extends Measurable>> measurables, int width) {
        List<List<IntrinsicMeasurable>> wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            List<? extends Measurable> row = measurables.get(i);
            List<IntrinsicMeasurable> wrappedRow = new ArrayList<>(row.size());
            int rowSize = row.size();
            for (int j = 0; j < rowSize; j++) {
                wrappedRow.add(new IntrinsicMeasurable(row.get(j), IntrinsicMinMax.Min,
                        androidx.compose.ui.layout.IntrinsicWidthHeight.Height));
            }
            wrapped.add(wrappedRow);
        }
        // This mirrors the width query: width is capped at the given width, height is unbounded,
        // and the measured height is the answer.
        long constraints = Constraints.createConstraints(0, width, 0, Integer.MAX_VALUE);
        return measure((Density) new DensityScope(layoutScope, layoutScope.getLayoutDirection()), wrapped, constraints).getHeight();
    }

    default int maxIntrinsicWidth(LayoutScope layoutScope, List<? extends List<? extends Measurable>> measurables, int height) {
        List<List<IntrinsicMeasurable>> wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            List<? extends Measurable> row = measurables.get(i);
            List<IntrinsicMeasurable> wrappedRow = new ArrayList<>(row.size());
            int rowSize = row.size();
            for (int j = 0; j < rowSize; j++) {
                // Same as the min width query, except each child is wrapped with Max.
                wrappedRow.add(new IntrinsicMeasurable(row.get(j), IntrinsicMinMax.Max,
                        androidx.compose.ui.layout.IntrinsicWidthHeight.Width));
            }
            wrapped.add(wrappedRow);
        }
        long constraints = Constraints.createConstraints(0, Integer.MAX_VALUE, 0, height);
        return measure((Density) new DensityScope(layoutScope, layoutScope.getLayoutDirection()), wrapped, constraints).getWidth();
    }

    default int maxIntrinsicHeight(LayoutScope layoutScope, List<? extends List<? extends Measurable>> measurables, int width) {
        List<List<IntrinsicMeasurable>> wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            List<? extends Measurable> row = measurables.get(i);
            List<IntrinsicMeasurable> wrappedRow = new ArrayList<>(row.size());
            int rowSize = row.size();
            for (int j = 0; j < rowSize; j++) {
                // Same as the min height query, except each child is wrapped with Max.
                wrappedRow.add(new IntrinsicMeasurable(row.get(j), IntrinsicMinMax.Max,
                        androidx.compose.ui.layout.IntrinsicWidthHeight.Height));
            }
            wrapped.add(wrappedRow);
        }
        long constraints = Constraints.createConstraints(0, width, 0, Integer.MAX_VALUE);
        return measure((Density) new DensityScope(layoutScope, layoutScope.getLayoutDirection()), wrapped, constraints).getHeight();
    }

    /**
     * The only abstract member; each intrinsic default above calls it with the wrapped children.
     */
    LayoutResult measure(Density density, List<? extends List<? extends LayoutMeasurable>> measurables, long constraints);
}
