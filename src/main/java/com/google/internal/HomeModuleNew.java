package com.google.internal;

/**
 * Two-argument function object that captures three values and an int, then passes them to
 * RefreshedHomeViewModel_HiltModulesBindsModule.Aircraft.
 */
public final class HomeModuleNew implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w appendResultObject;
    public final setTotalAllowance addPendingString;
    public final setTotalAllowance AbstractFuture;
    public final int AbstractFutureAtomicHelper;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w appendResultObject = this.appendResultObject;
        setTotalAllowance addPendingString = this.addPendingString;
        setTotalAllowance allowance = this.AbstractFuture;
        int i = this.AbstractFutureAtomicHelper;
        // obj must be a remove and obj2 an Integer, otherwise these casts throw
        // ClassCastException.
        remove remove = (remove) obj;
        Integer integer = (Integer) obj2;
        CanadaPermanentResidentRequest.AircraftCompanion(appendResultObject, "");
        CanadaPermanentResidentRequest.AircraftCompanion(addPendingString, "");
        CanadaPermanentResidentRequest.AircraftCompanion(allowance, "");
        // The captured int goes on with its lowest bit forced on, so 4 becomes 5 and 5 stays 5.
        RefreshedHomeViewModel_HiltModulesBindsModule.Aircraft(appendResultObject, addPendingString, allowance, remove, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(i | 1));
        // Always returns the same INSTANCE, whatever the call did.
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
    public HomeModuleNew(r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w appendResultObject, setTotalAllowance addPendingString, setTotalAllowance allowance, int n) {
        this.appendResultObject = appendResultObject;
        this.addPendingString = addPendingString;
        this.AbstractFuture = allowance;
        this.AbstractFutureAtomicHelper = n;
    }
}
