/*
 * Shared singleton holding caption state: a page size, a listener, a language holder and an int
 * state, which CaptionComponentContent$Aircraftserializer reads and resets. Its static method
 * separately switches SeatClass on the model that CtaContent supplies.
 */
package com.google.internal;

public final class CaptionComponentContent {
    private static final CaptionComponentContent INSTANCE = new CaptionComponentContent();
    public String setPageSize = "";
    invoke3MmeM6k.getDescriptor languageHolder;
    public float getPageSize;
    public childSerializers isValidClass;
    int state;

    public static CaptionComponentContent EmptyCartComponentModelCompanion() {
        return INSTANCE;
    }

    public interface childSerializers {
        void FareOptionDetailsComponentModelCompanion();

        void childSerializers(float f);
    }

    /**
     * Maps SeatClass 1 to 2 and 3 to 0. For any other value it returns without locking or writing.
     * The value is read before the lock on the model is taken.
     */
    public static void FareOptionsComponentContent() {
        DateNavigatorComponentModel model = CtaContent.FareOptionsHeaderComponentContentCompanion();
        int i;
        if (model.SeatClass == 1) {
            i = 2;
        } else if (model.SeatClass == 3) {
            i = 0;
        } else {
            return;
        }
        synchronized (model) {
            model.SeatClass = i;
        }
    }
}
