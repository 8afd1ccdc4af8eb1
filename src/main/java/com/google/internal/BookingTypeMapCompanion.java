/*
 * Static accessors that each return a shared setStaffBooking held in a static field of another
 * class. The mappings are fixed, so repeated calls return the same object. The class keeps no
 * state except the single getIconOptional instance.
 */
package com.google.internal;

public final class BookingTypeMapCompanion {
    /**
     * This is the only instance, since the constructor is private.
     */
    public static final BookingTypeMapCompanion getIconOptional = new BookingTypeMapCompanion();

    public static setStaffBooking FrequentFlyerActivity() {
        return setNormalBooking.getIconKeepUpright;
    }

    public static setStaffBooking FrequentFlyerActivityspecialinlinedviewModelsdefault1() {
        return setGroupBooking.getIconHaloColorTransition;
    }

    public static setStaffBooking FrequentFlyerActivityspecialinlinedviewModelsdefault3() {
        return setStaffSubLoad.getIconRotate;
    }

    public static setStaffBooking FrequentFlyerActivityspecialinlinedviewModelsdefault2() {
        return setPTKT.getIconHaloWidth;
    }

    public static setStaffBooking FrequentFlyerViewModel() {
        return BusLeg.getIconRotationAlignment;
    }

    public static setStaffBooking r8lambda496pKvH4TtgjdX1IFRdqkTpZVwM() {
        return setTravelInsurance.getIconTextFitPadding;
    }

    public static setStaffBooking r8lambdaQ95jMx4ilfJjBCTXghuEWGNnaCE() {
        return setTRT.getIconPitchAlignment;
    }

    /**
     * This accessor returns BookingTypeMapserializer.INSTANCE. That class is package-private, so
     * callers in other packages reach it only as a setStaffBooking.
     */
    public static setStaffBooking r8lambdaQvtcK1G50J0q0AaiAf3DhHi2zjw() {
        return BookingTypeMapserializer.INSTANCE;
    }

    public static setStaffBooking MyTripsUseCaseModule() {
        return isOtherAirline.getIconColorTransition;
    }

    public static setStaffBooking NewApiPassengerInfoModule() {
        return setOnHold.getIconOpacityTransition;
    }

    public static setStaffBooking provideAddContactDetailsUseCase() {
        return isPTKT.getIconHaloColorAsInt;
    }

    public static setStaffBooking provideConfiguration() {
        return isTRT.getIconHaloColor;
    }

    public static setStaffBooking provideJoinSkywardsRepository() {
        return setHTKT.getIconHaloBlurTransition;
    }

    public static setStaffBooking provideLoadApiPassengerInfoModelUseCase() {
        return setOtherAirline.getIconOpacity;
    }

    public static setStaffBooking provideLoadPassengerListUseCase() {
        return isTravelInsurance.getIconIgnorePlacement;
    }

    public static setStaffBooking SkywardsUseCaseModule() {
        return setGermanRailBooking.getIconImage;
    }

    public static setStaffBooking ApiPassengerListModule() {
        return setLTKT.getIconHaloWidthTransition;
    }

    /**
     * Private, so code outside the class cannot create instances, and the static accessors are the
     * intended entry points.
     */
    private BookingTypeMapCompanion() {
    }
}
