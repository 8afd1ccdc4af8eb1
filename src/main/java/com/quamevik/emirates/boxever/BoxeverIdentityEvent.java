package com.quamevik.emirates.boxever;

/**
 * A event class to send Boxever IDENTITY information: who the signed-in member is.
 */
public final class BoxeverIdentityEvent extends BoxeverBaseEvent {

    private String gender;

    private Identifier[] identifiers;

    public BoxeverIdentityEvent(String language, String currency, String page) {
        super(BoxeverConstants.EVENT_TYPE_IDENTITY, language, currency, page);
    }

    public final String getGender() {
        return gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final Identifier[] getIdentifiers() {
        return identifiers;
    }

    public final void setIdentifiers(Identifier[] identifiers) {
        this.identifiers = identifiers;
    }

    /**
     * One id of the member and the system that gave it.
     */
    public static final class Identifier {

        private String provider;

        private String id;

        public final String getProvider() {
            return provider;
        }

        public final void setProvider(String provider) {
            this.provider = provider;
        }

        public final String getId() {
            return id;
        }

        public final void setId(String id) {
            this.id = id;
        }
    }
}
