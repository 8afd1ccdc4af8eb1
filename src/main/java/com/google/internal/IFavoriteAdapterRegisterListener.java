/*
 * Immutable group of three references and an int. A mutable nested class either starts from
 * defaults or copies an existing instance, so single fields can be changed before use.
 */
package com.google.internal;

public final class IFavoriteAdapterRegisterListener {
    public final getFavoriteAdapterResponseListener addPreDrawListener;
    public final setFavoriteAdapterRegisteredListener drawChild;
    public final onAdapterRegistered doViewsOverlap;
    public final int dispatchDependentViewsChanged;

    /**
     * Arguments arrive in a different order from the field declarations, and the int ends up in
     * dispatchDependentViewsChanged.
     */
    public IFavoriteAdapterRegisterListener(setFavoriteAdapterRegisteredListener setfavoriteadapterregisteredlistener, onAdapterRegistered onadapterregistered, getFavoriteAdapterResponseListener getfavoriteadapterresponselistener, int i) {
        this.drawChild = setfavoriteadapterregisteredlistener;
        this.doViewsOverlap = onadapterregistered;
        this.addPreDrawListener = getfavoriteadapterresponselistener;
        this.dispatchDependentViewsChanged = i;
    }

    public static final class childSerializers {
        public getFavoriteAdapterResponseListener addPreDrawListener;
        public int dispatchDependentViewsChanged;
        public onAdapterRegistered doViewsOverlap;
        /**
         * Starts as setFavoriteAdapterRegisteredListener.setInsetOffsetY unless the copy
         * constructor overwrites it. The no-argument constructor leaves the other two references
         * null and the int 0.
         */
        public setFavoriteAdapterRegisteredListener drawChild = setFavoriteAdapterRegisteredListener.setInsetOffsetY;

        public childSerializers() {
            this.doViewsOverlap = null;
            this.addPreDrawListener = null;
            this.dispatchDependentViewsChanged = 0;
        }

        /**
         * Copies the three references and the int one for one; the referenced objects are shared
         * with the source instance, not duplicated.
         */
        public childSerializers(IFavoriteAdapterRegisterListener iFavoriteAdapterRegisterListener) {
            this.drawChild = iFavoriteAdapterRegisterListener.drawChild;
            this.doViewsOverlap = iFavoriteAdapterRegisterListener.doViewsOverlap;
            this.addPreDrawListener = iFavoriteAdapterRegisterListener.addPreDrawListener;
            this.dispatchDependentViewsChanged = iFavoriteAdapterRegisterListener.dispatchDependentViewsChanged;
        }
    }
}
