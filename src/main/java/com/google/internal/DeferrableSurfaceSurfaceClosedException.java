/*
 * Formats work entries into a tab-separated diagnostic table: a header line, then one row per
 * entry. Each row carries the id, worker class name, system job id, state name, and two
 * comma-joined lists looked up by id. The three lookup objects passed to `dump` are queried once
 * per entry. `TAG` is computed and null-checked once in the static initializer.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeferrableSurfaceSurfaceClosedException {
    private static final String TAG;

    static {
        String tag = getContentInsetRight.PassengerMealTabsComponentModelCompanion("DiagnosticsWrkr");
        Intrinsics.checkNotNullExpressionValue((Object) tag, "");
        TAG = tag;
    }

    public static final String getTag() {
        return TAG;
    }

    /**
     * The list must hold only `PreviewOrientationIncorrectQuirk` elements, or the loop's cast
     * fails. An empty list returns just the header text.
     */
    public static final String dump(JpegCaptureDownsizingQuirk jpegCaptureDownsizingQuirk, TextureViewIsClosedQuirk textureViewIsClosedQuirk, ImageCaptureWithFlashUnderexposureQuirk imageCaptureWithFlashUnderexposureQuirk, List list) {
        StringBuilder sb = new StringBuilder();
        sb.append(new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t").toString());
        for (PreviewOrientationIncorrectQuirk previewOrientationIncorrectQuirk : (List<PreviewOrientationIncorrectQuirk>) list) {
            Intrinsics.checkNotNullParameter(previewOrientationIncorrectQuirk, "");
            // The system id lookup key combines the entry's id with its `cancelWorkById()` value.
            ImageCaptureWashedOutImageQuirk deserialize = imageCaptureWithFlashUnderexposureQuirk.deserialize(new Nexus4AndroidLTargetAspectRatioQuirk(previewOrientationIncorrectQuirk.id, previewOrientationIncorrectQuirk.cancelWorkById()));
            // The Job Id column prints the system job id when the lookup finds one, and the text
            // "null" otherwise.
            Integer valueOf = deserialize != null ? Integer.valueOf(deserialize.systemId) : null;
            // Both trailing columns join the per-id results with "," into a single cell.
            String deserialize2 = AuxillaryFeatureOptionalCoverage.deserialize((Iterable) jpegCaptureDownsizingQuirk.ResizableImageComponentModel(previewOrientationIncorrectQuirk.id), (CharSequence) ",", null, null, 0, null, null, 62);
            String deserialize3 = AuxillaryFeatureOptionalCoverage.deserialize((Iterable) textureViewIsClosedQuirk.ScaffoldComponentModelContentserializer(previewOrientationIncorrectQuirk.id), (CharSequence) ",", null, null, 0, null, null, 62);
            StringBuilder sb2 = new StringBuilder("\n");
            sb2.append(previewOrientationIncorrectQuirk.id);
            sb2.append("\t ");
            sb2.append(previewOrientationIncorrectQuirk.workerClassName);
            sb2.append("\t ");
            sb2.append(valueOf);
            sb2.append("\t ");
            sb2.append(previewOrientationIncorrectQuirk.state.name());
            sb2.append("\t ");
            sb2.append(deserialize2);
            sb2.append("\t ");
            sb2.append(deserialize3);
            // Every row begins with "\n" and ends with a tab. The output starts with a newline and
            // has no trailing newline, for example "\n Id ...\t\nabc\t W\t null\t ...\t".
            sb2.append('\t');
            sb.append(sb2.toString());
        }
        String obj = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object) obj, "");
        return obj;
    }
}
