/*
 * Paragraph boundary strategy used by IExConnectEventCallback.paragraph. The end comes from
 * FlightDataPAEventDetail.childSerializers, and both ends go through
 * FlightCabinClassComponentModelCompanion and FareOptionsPageTitle to form the returned Long.
 */
package com.google.internal

internal object IExConnectEventCallbackDeserialize3 : IComponentActivationCallbackStubProxy {
    override fun childSerializers(proxy: IEPGEventCallbackStubProxy, uConverter: Int): Long {
        val text = proxy.setCheckboxSelected.VectorPainter().drawx_KDEd0default().foldIn() as CharSequence

        // The range starts right after the closest line break before the offset.
        for (index in uConverter downTo 1) {
            // With text ab\ncd and offset 4, the check at index 3 finds the newline at text[2], so
            // the range starts at 3.
            val c = text[index - 1]
            if (c == '\n') {
                return JsonArrayRequest.FareOptionsPageTitle(getRequestUrl.FlightCabinClassComponentModelCompanion(index, FlightDataPAEventDetail.childSerializers(text, uConverter)))
            }
        }

        // Reached when no newline comes before the offset, including offset 0, so the range starts
        // at the beginning of the text.
        return JsonArrayRequest.FareOptionsPageTitle(getRequestUrl.FlightCabinClassComponentModelCompanion(0, FlightDataPAEventDetail.childSerializers(text, uConverter)))
    }
}
