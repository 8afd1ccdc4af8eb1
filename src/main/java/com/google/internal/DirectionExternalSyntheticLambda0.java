/*
 * Read-only contract of 28 no-argument getters: one boolean, a Typeface from getCustomFont, a
 * float from getDayCellHeight and 25 int values. Implementations supply every value; the interface
 * holds no state and requires no call order.
 */
package com.google.internal;

import android.graphics.Typeface;

public interface DirectionExternalSyntheticLambda0 {
    boolean NewPassportInformationModule();

    int NewPassportInformationViewModel();

    int NewPassportInformationViewModel_HiltModulesBindsModule();

    int NewPassportInformationViewModel_HiltModulesKeyModule();

    int NewPersonalDetailsActivity();

    int NewPersonalDetailsActivityspecialinlinedviewModelsdefault1();

    int NewPersonalDetailsActivityspecialinlinedviewModelsdefault2();

    int NewPersonalDetailsModule();

    int accessonPassportInformationFailedToLoad();

    int accessonPassportInformationLoaded();

    Typeface getCustomFont();

    /**
     * This is the only floating-point member; all the other numeric getters return int.
     */
    float getDayCellHeight();

    int isSelectedExpirationDateValid();

    int onCountrySelected();

    int onExpirationDateSelected();

    int onExpirationDateSelecteddefault();

    int onPassportInformationFailedToLoad();

    int onPassportInformationLoaded();

    int onPassportNumberUpdate();

    int onSavelambda7();

    int onSavelambda8();

    int onSavelambda9();

    int providePassportExpirationDateHelper();

    int r8lambdaGVmn7fsuSHglfWnf4NwBZCrGCTU();

    int r8lambdaNvQArzyB0WGMhK0Sv4S8xG58uF4();

    int r8lambdahOb9KHm7in9Aiy21RBWRypGEE0();

    int r8lambdasqm9iSkSXMiogRcmMNAkGPQmTeM();

    int translateException();
}
