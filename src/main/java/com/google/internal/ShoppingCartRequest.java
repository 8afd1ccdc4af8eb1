/*
 * Callback contract for an encoder's results: one method takes encoded data, one an output
 * configuration, one an encode exception, and one takes no arguments. The two Aircraftserializer
 * overloads differ only by parameter type, so the argument's static type picks which one is
 * called.
 */
package com.google.internal;

public interface ShoppingCartRequest {
    /**
     * Shared implementation with all four methods left empty, usable wherever a listener must be
     * passed but its events should be ignored.
     */
    ShoppingCartRequest startPostponedEnterTransition = new ShoppingCartRequest() {
        @Override
        public final void Aircraftserializer(androidx.camera.video.internal.encoder.EncodedData response) {
        }

        @Override
        public final void childSerializers(androidx.camera.video.internal.encoder.OutputConfig response) {
        }

        @Override
        public final void registerCatalog() {
        }

        @Override
        public final void Aircraftserializer(androidx.camera.video.internal.encoder.EncodeException error) {
        }
    };

    void Aircraftserializer(androidx.camera.video.internal.encoder.EncodedData addShoppingCartResponse);

    void childSerializers(androidx.camera.video.internal.encoder.OutputConfig languageResponse);

    void Aircraftserializer(androidx.camera.video.internal.encoder.EncodeException error);

    void registerCatalog();
}
