package com.google.internal;

public final class ChangeTransform implements getFareBrandannotations {
    public final com.dalrobex.home.model.AncillaryInformation ancillaryInformation;

    @Override
    public final Object invoke() {
        com.dalrobex.home.model.AncillaryInformation ancillaryInformation = this.ancillaryInformation;
        CanadaPermanentResidentRequest.AircraftCompanion(ancillaryInformation, "");
        // The card count is read on each call, so it follows the list's current size.
        return Integer.valueOf(ancillaryInformation.getCards().size());
    }

    public ChangeTransform(com.dalrobex.home.model.AncillaryInformation ancillaryInformation) {
        this.ancillaryInformation = ancillaryInformation;
    }
}
