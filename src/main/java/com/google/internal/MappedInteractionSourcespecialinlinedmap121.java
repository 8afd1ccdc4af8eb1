/*
 * Static string helpers build a slash-separated label from two names, the default locale's
 * upper-cased language code, and the selected currency with a fallback. A factory builds set
 * objects from three strings. The constructor only stores its argument.
 */
package com.google.internal;

import java.util.Locale;

public class MappedInteractionSourcespecialinlinedmap121 {
    private final TextFieldImplKtTextFieldTransitionScopelabelTextStyleColor1 r8lambdaCbfv38hh_bge_0zl8BZ2qKibtNM;

    public MappedInteractionSourcespecialinlinedmap121(TextFieldImplKtTextFieldTransitionScopelabelTextStyleColor1 source) {
        this.r8lambdaCbfv38hh_bge_0zl8BZ2qKibtNM = source;
    }

    public static String ButtonTextComponentContentCompanion(String str, String str2) {
        // For example, ("Home", "Main") gives "/ Home / Main", while "PickerFragment" gives ""
        // whatever str2 is. A null str throws NullPointerException.
        if (str.equals("PickerFragment")) {
            return "";
        }
        return "/ " + str + " / " + str2;
    }


    public static String getLanguage() {
        // Locale.US keeps case rules fixed, so "en" always becomes "EN".
        return Locale.getDefault().getLanguage().toUpperCase(Locale.US);
    }

    public static String getCurrency() {
        // Creates the shared instance on first use.
        if (TooltipKtanimateTooltipinlineddebugInspectorInfo1.parseClosedCaptionDescriptor == null) {
            TooltipKtanimateTooltipinlineddebugInspectorInfo1.parseClosedCaptionDescriptor = new TooltipKtanimateTooltipinlineddebugInspectorInfo1();
        }
        String str = (String) TooltipKtanimateTooltipinlineddebugInspectorInfo1.parseClosedCaptionDescriptor.hasEventMessageTrack.get("selected_currency");
        // A missing or empty stored value yields "USD".
        return (str == null || str.isEmpty()) ? "USD" : str;
    }

    public static set Aircraft(String str, String str2, String str3) {
        return new set(str, str2, str3);
    }
}
