/*
 * Crossfades from a start painter to an end painter over a fixed number of milliseconds while
 * acting as a painter itself. Each onDraw measures the time since the first draw and turns it into
 * the end painter's alpha, with the start painter taking the remainder. It draws both through
 * drawPainter and bumps a state counter until the fade completes; after that, only the end painter
 * is drawn. Alpha and color filter arrive through applyAlpha and applyColorFilter and are held in
 * observable state that drawing reads, and getIntrinsicSize_NH_jbRc merges both painters' sizes.
 */
package com.google.internal;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import android.os.SystemClock;

public final class LargeJpegImageQuirk extends setServiceTypeToPed {
    /**
     * Fade length in milliseconds; onDraw divides elapsed uptime by it to get the progress
     * fraction.
     */
    private final int duration;
    private final setServiceTypeToPed endPainter;
    private final MutableState colorFilter = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(null);
    private final boolean fadeStart;
    private final boolean preferExactIntrinsicSize;
    /**
     * Read and rewritten on every unfinished draw. Writing a state that the draw pass read makes
     * Compose draw again, which drives the animation frame by frame.
     */
    private final MutableState invalidateTick = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(0);
    private final MutableState maxAlpha = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(Float.valueOf(1.0f));
    /**
     * Not final because onDraw drops it once the fade is done, so the start painter is no longer
     * drawn or retained.
     */
    private setServiceTypeToPed startPainter;
    private final SystemEventsControllerSystemEventListener listener;
    /**
     * Starts at -1 as a not-yet-started marker; the first onDraw replaces it with the current
     * uptime.
     */
    private long startUptimeMillis;
    /**
     * Once true, onDraw skips timing and draws only the end painter at the current maxAlpha.
     */
    private boolean isDone = false;

    public LargeJpegImageQuirk(setServiceTypeToPed startPainter, setServiceTypeToPed endPainter, SystemEventsControllerSystemEventListener listener, int duration, boolean fadeStart, boolean preferExactIntrinsicSize) {
        this.startPainter = startPainter;
        this.endPainter = endPainter;
        this.listener = listener;
        this.duration = duration;
        this.fadeStart = fadeStart;
        this.preferExactIntrinsicSize = preferExactIntrinsicSize;
        this.startUptimeMillis = -1L;
    }

    /**
     * Draws one painter at the given alpha. It is scaled through the listener when both its
     * intrinsic size and the canvas size pass the checks below, and offset by half the leftover
     * space on each axis.
     */
    private final void drawPainter(onSystemServiceInfoError drawScope, setServiceTypeToPed painter, float alpha) {
        // A null painter, such as the start painter after the fade, or a zero or negative alpha
        // draws nothing, so callers can pass either without checking.
        if (painter == null || alpha <= 0.0f) {
            return;
        }
        long size = drawScope.setContentHeight();
        long intrinsicSize = painter.getIntrinsicSize_NH_jbRc();
        long drawSize = size;
        sendPullSnapshot.getDescriptor getDescriptor = sendPullSnapshot.getDescriptor;
        if (intrinsicSize != sendPullSnapshot.getDescriptor.access001() && !sendPullSnapshot.FlightCabinClassComponentModelserializer(intrinsicSize)) {
            sendPullSnapshot.getDescriptor getDescriptor2 = sendPullSnapshot.getDescriptor;
            if (size != sendPullSnapshot.getDescriptor.access001() && !sendPullSnapshot.FlightCabinClassComponentModelserializer(size)) {
                // Only reached when both sizes differ from the access001 value and fail the
                // FlightCabinClassComponentModelserializer check; otherwise drawSize stays equal
                // to the canvas size.
                drawSize = exception.BoldTextComponentContent(intrinsicSize, this.listener.AttributesCompanion(intrinsicSize, size));
            }
        }
        sendPullSnapshot.getDescriptor getDescriptor3 = sendPullSnapshot.getDescriptor;
        // When the canvas size is the access001 value or passes that check, no inset is computed
        // and the painter draws directly at drawSize.
        if (size == sendPullSnapshot.getDescriptor.access001() || sendPullSnapshot.FlightCabinClassComponentModelserializer(size)) {
            painter.draw_x_KDEd0(drawScope, drawSize, alpha, (buildSetProperty) ((State) this.colorFilter).getValue());
            return;
        }
        // Center the scaled painter inside the available area.
        float horizontalInset = (sendPullSnapshot.FlightCabinClassComponentModel(size) - sendPullSnapshot.FlightCabinClassComponentModel(drawSize)) / 2.0f;
        // Example: canvas components of 200 and 100 with drawSize components of 100 and 100 give a
        // horizontal inset of 50 and a vertical inset of 0.
        float verticalInset = (sendPullSnapshot.FlightCabinClassComponentContent(size) - sendPullSnapshot.FlightCabinClassComponentContent(drawSize)) / 2.0f;
        drawScope.IncorrectCaptureStateQuirk().JpegHalCorruptImageQuirk().serializer(horizontalInset, verticalInset, horizontalInset, verticalInset);
        painter.draw_x_KDEd0(drawScope, drawSize, alpha, (buildSetProperty) ((State) this.colorFilter).getValue());
        // Mirrors the earlier call with negated insets, so the offset applied above is not carried
        // into the next painter's draw; onDraw draws the end painter right after the start one.
        drawScope.IncorrectCaptureStateQuirk().JpegHalCorruptImageQuirk().serializer(-horizontalInset, -verticalInset, -horizontalInset, -verticalInset);
    }

    /**
     * Each painter's size, or the setCheckMarkDrawable value for a missing painter, is compared
     * with the access001 value. When both differ, the result takes the larger of each component.
     * Otherwise, preferExactIntrinsicSize picks the start size, then the end size, and in every
     * other case the access001 value is returned.
     */
    @Override
    public final long getIntrinsicSize_NH_jbRc() {
        long startSize;
        sendPullSnapshot boxedStartSize;
        sendPullSnapshot boxedEndSize;
        long endSize;
        setServiceTypeToPed startPainter = this.startPainter;
        if (startPainter == null) {
            boxedStartSize = null;
        } else {
            boxedStartSize = sendPullSnapshot.FlexiResultsComponentModelserializer(startPainter.getIntrinsicSize_NH_jbRc());
        }
        if (boxedStartSize == null) {
            sendPullSnapshot.getDescriptor getDescriptor = sendPullSnapshot.getDescriptor;
            startSize = sendPullSnapshot.getDescriptor.setCheckMarkDrawable();
        } else {
            startSize = boxedStartSize.OlciPassportInfoContoller2;
        }
        setServiceTypeToPed endPainter = this.endPainter;
        if (endPainter == null) {
            boxedEndSize = null;
        } else {
            boxedEndSize = sendPullSnapshot.FlexiResultsComponentModelserializer(endPainter.getIntrinsicSize_NH_jbRc());
        }
        if (boxedEndSize == null) {
            sendPullSnapshot.getDescriptor getDescriptor2 = sendPullSnapshot.getDescriptor;
            endSize = sendPullSnapshot.getDescriptor.setCheckMarkDrawable();
        } else {
            endSize = boxedEndSize.OlciPassportInfoContoller2;
        }
        sendPullSnapshot.getDescriptor getDescriptor3 = sendPullSnapshot.getDescriptor;
        boolean endSpecified = false;
        boolean startSpecified = startSize != sendPullSnapshot.getDescriptor.access001();
        sendPullSnapshot.getDescriptor getDescriptor4 = sendPullSnapshot.getDescriptor;
        if (endSize != sendPullSnapshot.getDescriptor.access001()) {
            endSpecified = true;
        }
        if (startSpecified && endSpecified) {
            // Example: a start size of 100 by 40 and an end size of 80 by 60 combine to 100 by 60.
            float maxWidth = Math.max(sendPullSnapshot.FlightCabinClassComponentModel(startSize), sendPullSnapshot.FlightCabinClassComponentModel(endSize));
            float maxHeight = Math.max(sendPullSnapshot.FlightCabinClassComponentContent(startSize), sendPullSnapshot.FlightCabinClassComponentContent(endSize));
            // Width in the high 32 bits, height in the low 32 bits.
            return sendPullSnapshot.FareOptionsPageTitle((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(maxHeight) & 0xffffffffL);
        }
        if (this.preferExactIntrinsicSize) {
            if (startSpecified) {
                return startSize;
            }
            if (endSpecified) {
                return endSize;
            }
        }
        return sendPullSnapshot.getDescriptor.access001();
    }

    @Override
    public final void onDraw(onSystemServiceInfoError drawScope) {
        // After the fade, no timing is done and the end painter alone is drawn, still honoring
        // later applyAlpha changes.
        if (this.isDone) {
            drawPainter(drawScope, this.endPainter, ((Number) ((State) this.maxAlpha).getValue()).floatValue());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startUptimeMillis == -1) {
            this.startUptimeMillis = uptimeMillis;
        }
        // Elapsed time as a fraction of duration; 250 ms into a 1000 ms fade gives 0.25.
        float percent = ((float) (uptimeMillis - this.startUptimeMillis)) / this.duration;
        // The fraction passes through getLegIdannotations.AttributesCompanion with bounds 0 and 1
        // and is scaled by maxAlpha; if that yields 0.25 and maxAlpha is 1, endAlpha is 0.25.
        float endAlpha = getLegIdannotations.AttributesCompanion(percent, 0.0f, 1.0f) * ((Number) ((State) this.maxAlpha).getValue()).floatValue();
        // With fadeStart, the start painter gets the remaining 0.75 in that example, so the two
        // alphas sum to maxAlpha. Without it, the start painter stays at full maxAlpha beneath the
        // incoming end painter.
        float startAlpha = this.fadeStart
                ? ((Number) ((State) this.maxAlpha).getValue()).floatValue() - endAlpha
                : ((Number) ((State) this.maxAlpha).getValue()).floatValue();
        // Set before drawing, so the frame that reaches or passes duration still draws both
        // painters and the cleanup below runs in the same call.
        this.isDone = percent >= 1.0f;
        // Start is drawn first so the end painter lands on top of it.
        drawPainter(drawScope, this.startPainter, startAlpha);
        drawPainter(drawScope, this.endPainter, endAlpha);
        if (this.isDone) {
            // Releasing the start painter here means later frames, which take the isDone branch,
            // never touch it again.
            this.startPainter = null;
        } else {
            // Incrementing only while unfinished stops further redraw requests once the fade ends.
            this.invalidateTick.setValue(Integer.valueOf(((Number) ((State) this.invalidateTick).getValue()).intValue() + 1));
        }
    }

    /**
     * Stores the alpha that onDraw scales both painters by, and returns true to report the alpha
     * as handled.
     */
    @Override
    public final boolean applyAlpha(float f) {
        this.maxAlpha.setValue(Float.valueOf(f));
        return true;
    }

    /**
     * Stores the filter that drawPainter passes to each painter's draw call; it starts as null.
     */
    @Override
    public final boolean applyColorFilter(buildSetProperty property) {
        this.colorFilter.setValue(property);
        return true;
    }
}
