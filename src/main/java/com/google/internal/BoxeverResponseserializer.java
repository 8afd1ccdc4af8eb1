/*
 * Compares two strings by edit distance after trimming their common prefix and suffix, which
 * leaves the distance unchanged and shrinks the work. FlightFilterComponentContentCompanion fills
 * a full Levenshtein matrix in which a substitution costs 1. It then walks back from the
 * bottom-right cell, records insert, delete and replace operations as setSkywardsId entries, and
 * turns the gaps between those operations into matching blocks.
 * FlightFilterComponentModelCompanion keeps a single row of an insert/delete-only distance, where
 * a substitution costs 2, and turns it into a similarity ratio. Both methods are stateless; null
 * arguments throw from length().
 */
package com.google.internal;

import me.xdrop.diffutils.structs.EditType;

public final class BoxeverResponseserializer {
    /**
     * Returns blocks in string order, each giving the source start, target start and length of a
     * run equal in both, closed by a (source length, target length, 0) entry. Example: abcd and
     * abxd trim to c and x, distance 1, with one REPLACE at (2,2), giving (0,0,2), (3,3,1),
     * (4,4,0).
     */
    public static BoxeverResponse[] FlightFilterComponentContentCompanion(String source, String target) {
        int sourceLength = source.length();
        int targetLength = target.length();
        int sourceLeft = source.length();
        int targetLeft = target.length();
        char[] sourceChars = source.toCharArray();
        char[] targetChars = target.toCharArray();
        int sourceStart = 0;
        int targetStart = 0;
        // Added back to every recorded position so operations index the whole strings, not the
        // trimmed middles.
        int prefixLength = 0;
        // skip the common prefix
        while (sourceLeft > 0 && targetLeft > 0 && sourceChars[sourceStart] == targetChars[targetStart]) {
            sourceLeft--;
            targetLeft--;
            sourceStart++;
            targetStart++;
            prefixLength++;
        }
        // skip the common suffix
        for (; sourceLeft > 0 && targetLeft > 0
                && sourceChars[sourceStart + sourceLeft - 1] == targetChars[targetStart + targetLeft - 1]; sourceLeft--, targetLeft--) {}
        // The matrix covers only the middles, row-major. It has one row per remaining source char
        // and one column per remaining target char, plus the empty row and column; cell (row, col)
        // is the distance between their first row and col chars.
        int rows = sourceLeft + 1;
        int columns = targetLeft + 1;
        int cellCount = columns * rows;
        // edit distance matrix over the remaining middle parts
        int[] matrix = new int[cellCount];
        // Top row and left column: turning an empty prefix into k chars costs k.
        for (int column = 0; column < columns; column++) {
            matrix[column] = column;
        }
        for (int row = 1; row < rows; row++) {
            matrix[columns * row] = row;
        }
        // Each cell takes the minimum of diagonal plus 0 or 1, left plus 1 (insertion) and above
        // plus 1 (deletion).
        for (int row = 1; row < rows; row++) {
            int diagonal = (row - 1) * columns;
            int rowStart = row * columns;
            char sourceChar = sourceChars[sourceStart + row - 1];
            // left holds the value just written to its left, starting with the row's first-column
            // value, so that cell is never re-read.
            int left = row;
            int position = rowStart + 1;
            int targetIndex = targetStart;
            while (position <= rowStart + columns - 1) {
                int above = diagonal + 1;
                int best = matrix[diagonal] + (sourceChar != targetChars[targetIndex] ? 1 : 0);
                int viaLeft = left + 1;
                if (viaLeft <= best) {
                    best = viaLeft;
                }
                // From here on, left becomes the new cell: the smaller of above plus 1 and the
                // best so far. That value also serves as the next column's left.
                left = matrix[above] + 1;
                if (best <= left) {
                    left = best;
                }
                matrix[position] = left;
                position++;
                targetIndex++;
                diagonal = above;
            }
        }
        int cell = cellCount - 1;
        // The bottom-right cell is the full distance, since the trimmed prefix and suffix cost
        // nothing. Each recorded operation lowers the cost by one, so exactly this many operations
        // are recorded below.
        int distance = matrix[cell];
        // Filled from the end backwards through operationIndex, so the array comes out in string
        // order.
        setSkywardsId[] operations = new setSkywardsId[distance];
        int operationIndex = distance;
        // The backtrack moves targetCursor, while targetLeft keeps the middle width that the
        // diagonal step still needs.
        int targetCursor = targetLeft;
        // walk back from the last cell, collecting edit operations
        while (true) {
            // direction of the previous step: -1 insert, 1 delete, 0 none
            int direction = 0;
            while (true) {
                // Top-left cell reached: the operations are complete and the two block passes
                // start.
                if (sourceLeft <= 0 && targetCursor <= 0) {
                    // count the blocks between the edit operations
                    int remaining = distance;
                    int targetPos = 0;
                    int sourcePos = 0;
                    int blockCount = 0;
                    int opPos = 0;
                    // This first pass only counts gaps to size the array. The second pass below
                    // repeats the same walk to fill it, so the two must stay in step.
                    while (remaining != 0) {
                        for (; operations[opPos].PermissionsManager == EditType.KEEP && --remaining != 0; opPos++) {}
                        if (remaining == 0) {
                            break;
                        }
                        // Unchanged characters lie between the current positions and this
                        // operation, forming one matching block.
                        if (sourcePos < operations[opPos].RenderModeMode || targetPos < operations[opPos].onPermissionResult) {
                            blockCount++;
                            sourcePos = operations[opPos].RenderModeMode;
                            targetPos = operations[opPos].onPermissionResult;
                        }
                        EditType type = operations[opPos].PermissionsManager;
                        switch (type) {
                            // A run of same-type operations at adjacent positions is consumed
                            // together: a replace advances both strings, a delete only the source,
                            // an insert only the target.
                            case REPLACE:
                                do {
                                    sourcePos++;
                                    targetPos++;
                                    remaining--;
                                    opPos++;
                                } while (remaining != 0 && operations[opPos].PermissionsManager == type
                                        && sourcePos == operations[opPos].RenderModeMode && targetPos == operations[opPos].onPermissionResult);
                                continue;
                            case DELETE:
                                do {
                                    sourcePos++;
                                    remaining--;
                                    opPos++;
                                } while (remaining != 0 && operations[opPos].PermissionsManager == type
                                        && sourcePos == operations[opPos].RenderModeMode && targetPos == operations[opPos].onPermissionResult);
                                continue;
                            case INSERT:
                                do {
                                    targetPos++;
                                    remaining--;
                                    opPos++;
                                } while (remaining != 0 && operations[opPos].PermissionsManager == type
                                        && sourcePos == operations[opPos].RenderModeMode && targetPos == operations[opPos].onPermissionResult);
                                continue;
                            default:
                                continue;
                        }
                    }
                    // Size is the gaps found, plus one when characters remain after the last
                    // operation, plus the closing entry. Equal non-empty strings give one full
                    // block and the closing entry; two empty strings give only the closing entry.
                    BoxeverResponse[] blocks = new BoxeverResponse[(sourcePos < sourceLength || targetPos < targetLength ? blockCount + 1 : blockCount)
                            + 1];
                    // build the matching blocks
                    int blockSource = 0;
                    int blockTarget = 0;
                    int blockIndex = 0;
                    int opCursor = 0;
                    while (distance != 0) {
                        for (; operations[opCursor].PermissionsManager == EditType.KEEP && --distance != 0; opCursor++) {}
                        if (distance == 0) {
                            break;
                        }
                        if (blockSource < operations[opCursor].RenderModeMode || blockTarget < operations[opCursor].onPermissionResult) {
                            BoxeverResponse block = new BoxeverResponse();
                            block.RenderModeMode = blockSource;
                            block.onPermissionResult = blockTarget;
                            // Measured on the source side; inside a gap both strings advance
                            // equally.
                            block.length = operations[opCursor].RenderModeMode - blockSource;
                            blockSource = operations[opCursor].RenderModeMode;
                            blockTarget = operations[opCursor].onPermissionResult;
                            blocks[blockIndex] = block;
                            blockIndex++;
                        }
                        EditType type = operations[opCursor].PermissionsManager;
                        switch (type) {
                            case REPLACE:
                                do {
                                    blockSource++;
                                    blockTarget++;
                                    distance--;
                                    opCursor++;
                                } while (distance != 0 && operations[opCursor].PermissionsManager == type
                                        && blockSource == operations[opCursor].RenderModeMode && blockTarget == operations[opCursor].onPermissionResult);
                                continue;
                            case DELETE:
                                do {
                                    blockSource++;
                                    distance--;
                                    opCursor++;
                                } while (distance != 0 && operations[opCursor].PermissionsManager == type
                                        && blockSource == operations[opCursor].RenderModeMode && blockTarget == operations[opCursor].onPermissionResult);
                                continue;
                            case INSERT:
                                do {
                                    blockTarget++;
                                    distance--;
                                    opCursor++;
                                } while (distance != 0 && operations[opCursor].PermissionsManager == type
                                        && blockSource == operations[opCursor].RenderModeMode && blockTarget == operations[opCursor].onPermissionResult);
                                continue;
                            default:
                                continue;
                        }
                    }
                    // Tail block after the last operation, which includes the trimmed suffix.
                    if (blockSource < sourceLength || blockTarget < targetLength) {
                        BoxeverResponse block = new BoxeverResponse();
                        block.RenderModeMode = blockSource;
                        block.onPermissionResult = blockTarget;
                        block.length = sourceLength - blockSource;
                        blocks[blockIndex] = block;
                        blockIndex++;
                    }
                    // Closing zero-length entry at the two string ends.
                    BoxeverResponse lastBlock = new BoxeverResponse();
                    lastBlock.RenderModeMode = sourceLength;
                    lastBlock.onPermissionResult = targetLength;
                    lastBlock.length = 0;
                    blocks[blockIndex] = lastBlock;
                    return blocks;
                }
                // Equal chars with unchanged cost: step diagonally without recording anything.
                if (sourceLeft != 0 && targetCursor != 0 && (matrix[cell] == matrix[cell - columns - 1]
                        && sourceChars[sourceStart + sourceLeft - 1] == targetChars[targetStart + targetCursor - 1])) {
                    sourceLeft--;
                    targetCursor--;
                } else {
                    // Continue an insert run when the left neighbour is exactly one cheaper.
                    if (direction < 0 && targetCursor != 0 && matrix[cell] == matrix[cell - 1] + 1) {
                        setSkywardsId operation = new setSkywardsId();
                        operationIndex--;
                        operations[operationIndex] = operation;
                        operation.PermissionsManager = EditType.INSERT;
                        // For inserts, the source position is where the char goes in and the
                        // target position is the inserted char.
                        operation.RenderModeMode = sourceLeft + prefixLength;
                        targetCursor--;
                        operation.onPermissionResult = targetCursor + prefixLength;
                        cell--;
                        continue;
                    }
                    // Continue a delete run when the cell above is exactly one cheaper.
                    if (direction > 0 && sourceLeft != 0) {
                        int current = matrix[cell];
                        int above = cell - columns;
                        if (current == matrix[above] + 1) {
                            setSkywardsId operation = new setSkywardsId();
                            operationIndex--;
                            operations[operationIndex] = operation;
                            operation.PermissionsManager = EditType.DELETE;
                            sourceLeft--;
                            operation.RenderModeMode = sourceLeft + prefixLength;
                            operation.onPermissionResult = targetCursor + prefixLength;
                            cell = above;
                            continue;
                        }
                    }
                    // Not a substitution step: start an insert if the left cell allows it,
                    // otherwise a delete if the cell above does.
                    if (sourceLeft == 0 || targetCursor == 0 || matrix[cell] != matrix[cell - columns - 1] + 1) {
                        if (direction == 0 && targetCursor != 0 && matrix[cell] == matrix[cell - 1] + 1) {
                            operationIndex--;
                            setSkywardsId operation = new setSkywardsId();
                            operations[operationIndex] = operation;
                            operation.PermissionsManager = EditType.INSERT;
                            operation.RenderModeMode = sourceLeft + prefixLength;
                            targetCursor--;
                            operation.onPermissionResult = targetCursor + prefixLength;
                            cell--;
                            direction = -1;
                        } else if (direction == 0 && sourceLeft != 0) {
                            int current = matrix[cell];
                            int above = cell - columns;
                            if (current == matrix[above] + 1) {
                                operationIndex--;
                                setSkywardsId operation = new setSkywardsId();
                                operations[operationIndex] = operation;
                                operation.PermissionsManager = EditType.DELETE;
                                sourceLeft--;
                                operation.RenderModeMode = sourceLeft + prefixLength;
                                operation.onPermissionResult = targetCursor + prefixLength;
                                cell = above;
                                direction = 1;
                            }
                        }
                        continue;
                    }
                    // Substitution: the diagonal cell is one cheaper and the chars differ.
                    operationIndex--;
                    setSkywardsId operation = new setSkywardsId();
                    operations[operationIndex] = operation;
                    operation.PermissionsManager = EditType.REPLACE;
                    sourceLeft--;
                    operation.RenderModeMode = sourceLeft + prefixLength;
                    targetCursor--;
                    operation.onPermissionResult = targetCursor + prefixLength;
                }
                // move to the diagonal neighbour
                cell -= targetLeft + 2;
                break;
            }
        }
    }

    /**
     * Returns (len1 + len2 - d) / (len1 + len2), where d counts inserts and deletes only, so a
     * substitution costs 2 and equal non-empty strings give 1.0. Example: abc and abd trim to c
     * and d, d is 2, and the ratio is (6 - 2) / 6, about 0.667. Two empty strings give 0.0 / 0,
     * which is NaN.
     */
    public static double FlightFilterComponentModelCompanion(String first, String second) {
        int totalLength = first.length() + second.length();
        char[] longerChars = first.toCharArray();
        char[] shorterChars = second.toCharArray();
        // shorterLeft starts as the first string's remaining count and longerLeft as the second's,
        // matching longerChars and shorterChars respectively until the swap below.
        int shorterLeft = first.length();
        int longerLeft = second.length();
        int matchFound = 0;
        int longerStart = 0;
        int shorterStart = 0;
        // skip the common prefix
        while (shorterLeft > 0 && longerLeft > 0 && longerChars[longerStart] == shorterChars[shorterStart]) {
            shorterLeft--;
            longerLeft--;
            longerStart++;
            shorterStart++;
        }
        // skip the common suffix
        for (; shorterLeft > 0 && longerLeft > 0
                && longerChars[longerStart + shorterLeft - 1] == shorterChars[shorterStart + longerLeft - 1]; shorterLeft--, longerLeft--) {}
        // Empty first middle: the distance is the second middle's length. If only the second
        // middle is empty, shorterLeft already holds the distance.
        if (shorterLeft == 0) {
            shorterLeft = longerLeft;
        } else if (longerLeft != 0) {
            // arrange so that the shorter part is iterated in the outer loop
            if (shorterLeft > longerLeft) {
                int swap = longerLeft;
                longerLeft = shorterLeft;
                shorterLeft = swap;
            } else {
                char[] swapChars = shorterChars;
                shorterChars = longerChars;
                longerChars = swapChars;
                int swap = shorterStart;
                shorterStart = longerStart;
                longerStart = swap;
            }
            // One char against the longer middle: deleting it and inserting everything costs
            // longerLeft + 1, reduced by 2 when the char occurs there and can be kept.
            // singleDistance is taken before the search loop counts longerLeft down.
            if (shorterLeft == 1) {
                int singleDistance = longerLeft + 1;
                char c = shorterChars[shorterStart];
                if (longerLeft != 0) {
                    int offset = 0;
                    do {
                        if (longerChars[longerStart + offset] == c) {
                            matchFound = 1;
                            break;
                        }
                        offset++;
                    } while (--longerLeft != 0);
                }
                shorterLeft = singleDistance - matchFound * 2;
            } else {
                // One rolling row. A substitution is not an option here, so a mismatch costs a
                // delete plus an insert.
                int rows = shorterLeft + 1;
                int columns = longerLeft + 1;
                int[] row = new int[columns];
                for (int column = 0; column < columns; column++) {
                    row[column] = column;
                }
                for (int rowIndex = 1; rowIndex < rows; rowIndex++) {
                    char c = shorterChars[shorterStart + rowIndex - 1];
                    int current = rowIndex;
                    // diagonal holds the upper-left value plus 1, so a match takes diagonal - 1;
                    // it is then reloaded as the above value plus 1.
                    int diagonal = current;
                    int longerIndex = longerStart;
                    int column = 1;
                    while (column <= longerLeft) {
                        if (c == longerChars[longerIndex]) {
                            current = diagonal - 1;
                        } else {
                            current++;
                        }
                        diagonal = row[column] + 1;
                        if (current > diagonal) {
                            current = diagonal;
                        }
                        row[column] = current;
                        column++;
                        longerIndex++;
                    }
                }
                // The last cell of the final row is the distance.
                shorterLeft = row[longerLeft];
            }
        }
        return (double) (totalLength - shorterLeft) / totalLength;
    }
}
