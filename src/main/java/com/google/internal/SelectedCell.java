/*
 * Immutable value naming one grid cell by row and column index; equality and hashing use both
 * indices, so two instances with the same pair are interchangeable as map keys or set members.
 */
package com.google.internal;

public final class SelectedCell {
    final int rowIndex;
    final int columnIndex;

    public SelectedCell(int rowIndex, int columnIndex) {
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    @Override
    public final String toString() {
        return "SelectedCell(rowIndex=" + this.rowIndex + ", columnIndex=" + this.columnIndex + ")";
    }

    @Override
    public final int hashCode() {
        // Example: row 2, column 5 hashes to 2*31+5 = 67; row 0, column 67 also gives 67, so
        // equals still separates them.
        return (Integer.hashCode(this.rowIndex) * 31) + Integer.hashCode(this.columnIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedCell)) {
            return false;
        }
        SelectedCell selectedCell = (SelectedCell) obj;
        if (this.rowIndex != selectedCell.rowIndex) {
            return false;
        }
        if (this.columnIndex != selectedCell.columnIndex) {
            return false;
        }
        return true;
    }
}
