package com.google.internal;

public interface ShoppingCartRequest {
    /**
     * Shared instance whose four callbacks all do nothing. It can be passed wherever a
     * ShoppingCartRequest is required and no reaction is wanted.
     */
    ShoppingCartRequest startPostponedEnterTransition = new ShoppingCartRequest() {
        @Override
        public final void Aircraftserializer(onShoppingCartDeleted response) {
        }

        @Override
        public final void childSerializers(setScreenLanguageCode response) {
        }

        @Override
        public final void registerCatalog() {
        }

        @Override
        public final void Aircraftserializer(androidx.camera.video.internal.encoder.EncodeException error) {
        }
    };

    void Aircraftserializer(onShoppingCartDeleted addShoppingCartResponse);

    void childSerializers(setScreenLanguageCode languageResponse);

    void Aircraftserializer(androidx.camera.video.internal.encoder.EncodeException error);

    void registerCatalog();
}
