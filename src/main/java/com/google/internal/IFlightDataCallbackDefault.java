/*
 * Handles a drag event whose clip data carries at least one content-scheme URI by finding the
 * hosting Activity and asking DragPermissionsHelper for permissions for that event. Drops without
 * such a URI, and nodes that are not attached, are ignored.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.View;

public final class IFlightDataCallbackDefault {
    public static final void getDescriptor(bindToIfeAodService bindtoifeaodservice, getKeyEventErrorById getkeyeventerrorbyid) {
        Activity findActivity;
        if (hasContentUri(getkeyeventerrorbyid.getDragEvent().getClipData())) {
            // The && short-circuits, so the Activity lookup runs only for attached nodes, and a
            // null Activity skips the request.
            if (bindtoifeaodservice.getNode().isAttached() && (findActivity = findActivity(isSeatbackEmulator.childSerializers(bindtoifeaodservice))) != null) {
                DragPermissionsHelper.requestPermissions(findActivity, getkeyeventerrorbyid.getDragEvent());
            }
        }
    }

    /**
     * Stops at the first item whose URI scheme is exactly content. Items without a URI are
     * skipped, and an empty clip returns false.
     */
    private static final boolean hasContentUri(ClipData clipData) {
        int size = clipData.getItemCount();
        int i = 0;
        while (i < size) {
            int index = i;
            i++;
            Uri uri = clipData.getItemAt(index).getUri();
            if (uri != null && Intrinsics.areEqual(uri.getScheme(), "content")) {
                return true;
            }
        }
        return false;
    }

    private static final Activity findActivity(View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers through getBaseContext until an Activity appears. A
        // context that is not a wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
