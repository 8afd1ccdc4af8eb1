/*
 * RecyclerView item decoration that adds top spacing, read from a dimension resource, above items
 * in the list.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

public final class BackStackRecordState extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    private final int topSpacingRes;

    public BackStackRecordState(int i) {
        // The value must be a dimension resource id, because it is resolved through getDimension.
        this.topSpacingRes = i;
    }

    // Every item except the first gets the configured top spacing.
    @Override
    public final void getItemOffsets(Rect rect, View view, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "");
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(recyclerView, "");
        Intrinsics.checkNotNullParameter(state, "");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "");
        // A view with no adapter position, reported as -1, is not 0, so it also gets the spacing.
        if (recyclerView.getChildAdapterPosition(view) != 0) {
            // The dimension is resolved to pixels and truncated to an int.
            rect.top = (int) resources.getDimension(this.topSpacingRes);
        }
    }
}
