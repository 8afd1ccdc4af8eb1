/*
 * Relays callbacks into the CaptionComponentContent it wraps. onFinish notifies that content's
 * listener and then resets state and page size. Aircraft stores a new page size and forwards it to
 * the listener. The three other callbacks only read languageHolder into a local.
 */
package com.google.internal;

public final class CaptionComponentContent$Aircraftserializer implements CtaContent.childSerializers {
    final CaptionComponentContent content;

    public CaptionComponentContent$Aircraftserializer(CaptionComponentContent captionComponentContent) {
        this.content = captionComponentContent;
    }

    public final void FareOptionsComponentContentserializer() {
        invoke3MmeM6k.getDescriptor descriptor = this.content.languageHolder;
    }

    public final void FareOptionDetailsComponentModelserializer() {
        invoke3MmeM6k.getDescriptor descriptor = this.content.languageHolder;
    }

    public final void FareOptionsComponentContentCompanion() {
        invoke3MmeM6k.getDescriptor descriptor = this.content.languageHolder;
    }

    public final void onFinish() {
        // Nothing happens when state is already 0. Otherwise the listener is told first, and the
        // reset runs under this object's lock.
        if (this.content.state != 0) {
            this.content.isValidClass.FareOptionDetailsComponentModelCompanion();
            synchronized (this) {
                this.content.state = 0;
                this.content.getPageSize = 0.0f;
            }
        }
    }

    public final void Aircraft(float f) {
        // The size is stored before the listener is called, so getPageSize already holds the same
        // value the listener receives.
        this.content.getPageSize = f;
        this.content.isValidClass.childSerializers(this.content.getPageSize);
    }
}
