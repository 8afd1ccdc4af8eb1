/*
 * Joins the text of every clip-data item that has text into one string, with newlines between
 * them. Returns null when no item has text.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class IFlightDataCallbackStub {
    public static final String childSerializers(getNonBlockingScheduledExecutor getnonblockingscheduledexecutor) {
        String result;
        boolean hasText = false;
        int i = getnonblockingscheduledexecutor.getClipData().getItemCount();
        int index = 0;
        // The first pass only checks whether any item has text and stops at the first hit. With
        // zero items it ends with hasText false.
        while (true) {
            if (index < i) {
                if (hasText || getnonblockingscheduledexecutor.getClipData().getItemAt(index).getText() != null) {
                    hasText = true;
                    break;
                }
                index++;
            } else {
                hasText = false;
                break;
            }
        }
        if (hasText) {
            StringBuilder sb = new StringBuilder();
            boolean isItemAppended = false;
            int i2 = getnonblockingscheduledexecutor.getClipData().getItemCount();
            int i3 = 0;
            while (i3 < i2) {
                int index2 = i3;
                i3++;
                CharSequence text = getnonblockingscheduledexecutor.getClipData().getItemAt(index2).getText();
                if (text != null) {
                    // A newline goes before each appended text except the first, so items without
                    // text leave no blank lines. For example, texts a, none and b give a, a
                    // newline, then b.
                    if (isItemAppended) {
                        sb.append("\n");
                    }
                    sb.append(text);
                    isItemAppended = true;
                }
            }
            String joined = sb.toString();
            Intrinsics.checkNotNullExpressionValue((Object) joined, "");
            result = joined;
        } else {
            result = null;
        }
        return result;
    }
}
