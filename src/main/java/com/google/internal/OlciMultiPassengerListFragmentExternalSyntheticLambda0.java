/*
 * Supplies Compose colours as packed longs, most of them taken from a fixed palette that is built
 * once when the class loads. Each method that takes a composer does the same steps in order: it
 * rejects a null themeState, opens a replace group under its own constant key, picks a colour,
 * closes the group and returns the colour. The choice depends on
 * themeState.SystemServiceV1SystemServiceInfoError(), except in two methods that always return one
 * fixed entry. deserialize takes no composer and passes two palette colours on to
 * RCMessageMethodName.childSerializers. This class's own fields are all final, so no state here
 * depends on call order.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Colour lookups keyed on one boolean from themeState, SystemServiceV1SystemServiceInfoError().
 * Methods that take a composer wrap the choice between startReplaceGroup and
 * endReplaceGroup. The parameterless ones return a fixed palette entry.
 */
public final class OlciMultiPassengerListFragmentExternalSyntheticLambda0 {
    /**
     * Each ColorKt.Color(long) call reads its argument as a packed ARGB value and returns the
     * colour as a long. These calls run once, in the static initialiser, so methods that return a
     * palette field reuse the stored value and do not compute it again. palette17 and palette24
     * differ only in their last digit, so check which field a method uses before editing either
     * one.
     */
    private static final long palette01 = ColorKt.Color(4294967295L);
    private static final long palette02 = ColorKt.Color(4282664004L);
    private static final long palette03 = ColorKt.Color(4294243572L);
    private static final long palette04 = ColorKt.Color(4293848814L);
    private static final long palette05 = ColorKt.Color(4291940817L);
    private static final long palette06 = ColorKt.Color(4285887861L);
    private static final long palette07 = ColorKt.Color(4284900966L);
    private static final long palette08 = ColorKt.Color(4282006074L);
    private static final long palette09 = ColorKt.Color(4279440147L);
    private static final long palette10 = ColorKt.Color(4279374354L);
    private static final long palette11 = ColorKt.Color(4278190080L);
    private static final long palette12 = ColorKt.Color(4291169328L);
    private static final long palette13 = ColorKt.Color(4288256409L);
    private static final long palette14 = ColorKt.Color(4280756007L);
    private static final long palette15 = ColorKt.Color(4289806914L);
    private static final long palette16 = ColorKt.Color(4281356945L);
    private static final long palette17 = ColorKt.Color(4280244781L);
    private static final long palette18 = ColorKt.Color(4283378078L);
    private static final long palette19 = ColorKt.Color(4290341433L);
    private static final long palette20 = ColorKt.Color(4289944064L);
    private static final long palette21 = ColorKt.Color(4280768189L);
    private static final long palette22 = ColorKt.Color(4292467161L);
    private static final long palette23 = ColorKt.Color(4294899671L);
    private static final long palette24 = ColorKt.Color(4280244780L);
    private static final long palette25 = ColorKt.Color(4294960246L);
    private static final long palette26 = ColorKt.Color(4291282887L);
    private static final long palette27 = ColorKt.Color(4283011298L);
    private static final long palette28 = ColorKt.Color(4293390566L);
    private static final long palette29 = ColorKt.Color(4279595022L);
    private static final long palette30 = ColorKt.Color(4294937600L);
    private static final long palette31 = ColorKt.Color(4278879498L);
    private static final long palette32 = ColorKt.Color(4284637794L);
    private static final long palette33 = ColorKt.Color(4287916849L);
    private static final long palette34 = ColorKt.Color(4289506477L);
    private static final long palette35 = ColorKt.Color(4287328078L);
    private static final long palette36 = ColorKt.Color(4280653781L);

    /**
     * With the flag true this returns ColorKt.Color(4282412480L), which is computed again on every
     * call. With the flag false it returns the precomputed palette01.
     */
    public static final long BoldTextComponentContent(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        // The null check runs before startReplaceGroup, so a null themeState throws before any
        // group is opened and no group is left unbalanced. A null composer throws at the first
        // call on it.
        Intrinsics.checkNotNullParameter(themeState, "");
        // This open call is paired with endReplaceGroup below. Both run on every path, so
        // any new early return must still reach the closing call.
        composer.startReplaceGroup(668015854);
        long color = themeState.SystemServiceV1SystemServiceInfoError() ? ColorKt.Color(4282412480L) : palette01;
        composer.endReplaceGroup();
        return color;
    }

    public static final long BehaviourCompanion(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        // Every group key in this class differs from every other key in it, so each method keeps
        // its own group. Keep the keys distinct when adding or copying a method.
        composer.startReplaceGroup(-914448798);
        // Here the ternary sits inside ColorKt.Color, so only the literal is chosen and a single
        // conversion runs per call. The flag true gives 4294046974L and false gives 4282412480L.
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4294046974L : 4282412480L);
        composer.endReplaceGroup();
        return color;
    }

    public static final long serializer(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(1216086146);
        long color = themeState.SystemServiceV1SystemServiceInfoError() ? ColorKt.Color(4278467500L) : palette01;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Flag true gives palette28 and false gives palette29. ButtonComponentContent uses palette29
     * as its true value, so editing palette29 changes both methods.
     */
    public static final long BoldTextComponentModelserializer(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-1926894150);
        long color = themeState.SystemServiceV1SystemServiceInfoError() ? palette28 : palette29;
        composer.endReplaceGroup();
        return color;
    }

    public static final long ButtonComponentContent(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-568930194);
        long color = themeState.SystemServiceV1SystemServiceInfoError() ? palette29 : palette01;
        composer.endReplaceGroup();
        return color;
    }

    public static final long BoldTextComponentContentCompanion(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(191142754);
        long color = themeState.SystemServiceV1SystemServiceInfoError() ? palette05 : palette04;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Flag true gives palette07 and false gives palette03. palette07 also appears as the
     * parameterless ChooseCountryViewModel_HiltModulesBindsModule value.
     */
    public static final long BoldTextComponentContentserializer(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-1620487598);
        long color = themeState.SystemServiceV1SystemServiceInfoError() ? palette07 : palette03;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Reads nothing from themeState apart from the null check and always returns palette11. It
     * still opens and closes its own group like the other themed methods.
     */
    public static final long BoldTextComponentModelCompanion(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-667141374);
        long color = palette11;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Builds its result without a composer or a replace group. Both branches pass two palette
     * entries through Color.FlightConnectionComponentContentserializer into a two-element array,
     * wrap it with AuxillaryFeatureOptionalCoverage.BoldTextComponentModel and hand it to
     * RCMessageMethodName.childSerializers.deserialize. The trailing arguments 0.0F, 0.0F, 0 and
     * 14 are the same in both branches, so only the array contents differ.
     */
    public static final RCMessageMethodName deserialize(IPacInternalEventCallbackStubProxy themeState) {
        Intrinsics.checkNotNullParameter(themeState, "");
        if (themeState.SystemServiceV1SystemServiceInfoError()) {
            // Flag true puts palette06 first and palette08 second.
            return RCMessageMethodName.childSerializers.deserialize(RCMessageMethodName.childSerializers, AuxillaryFeatureOptionalCoverage.BoldTextComponentModel(new Color[]{Color.FlightConnectionComponentContentserializer(palette06), Color.FlightConnectionComponentContentserializer(palette08)}), 0.0F, 0.0F, 0, 14);
        }
        // Flag false puts palette08 first and palette09 second, so palette08 moves from the second
        // slot to the first.
        return RCMessageMethodName.childSerializers.deserialize(RCMessageMethodName.childSerializers, AuxillaryFeatureOptionalCoverage.BoldTextComponentModel(new Color[]{Color.FlightConnectionComponentContentserializer(palette08), Color.FlightConnectionComponentContentserializer(palette09)}), 0.0F, 0.0F, 0, 14);
    }

    public static final long ButtonContentserializer(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-1562875294);
        long color = themeState.SystemServiceV1SystemServiceInfoError() ? palette01 : palette14;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Like BoldTextComponentModelCompanion, this ignores the flag and always returns one entry,
     * here palette13.
     */
    public static final long AircraftCompanion(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-135568510);
        long color = palette13;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * The flag true gives palette01 and false gives palette11. ButtonComponentModelCompanion
     * returns exactly the opposite for each flag value.
     */
    public static final long BoldTextComponentModel(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-221157226);
        long color = themeState.SystemServiceV1SystemServiceInfoError() ? palette01 : palette11;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Shares its false value, 4281874488L, with ButtonComponentContentserializer and
     * ButtonComponentModelserializer. Its true value, 4292467161L, is the same literal as
     * palette22's argument.
     */
    public static final long serialize(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-1042054200);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4292467161L : 4281874488L);
        composer.endReplaceGroup();
        return color;
    }

    public static final long ButtonComponentModelCompanion(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-1564276862);
        long color = themeState.SystemServiceV1SystemServiceInfoError() ? palette11 : palette01;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Gives the same colour as Behaviour for both flag values; only the group key differs. The
     * false literal equals palette07's argument but is converted inline here.
     */
    public static final long AlignmentCenter(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-1479860248);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4292730333L : 4284900966L);
        composer.endReplaceGroup();
        return color;
    }

    public static final long ButtonComponentContentserializer(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(1896570850);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4294375158L : 4281874488L);
        composer.endReplaceGroup();
        return color;
    }

    public static final long Attributes(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-662814878);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4284900966L : 4288256409L);
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Returns exactly what ButtonComponentContentserializer returns for either flag value,
     * 4294375158L when true and 4281874488L when false. The two methods differ only in their group
     * key.
     */
    public static final long ButtonComponentModelserializer(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(1377209122);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4294375158L : 4281874488L);
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Gives the same results as AlignmentEnd: 4294375158L when the flag is true and 4279374354L,
     * the same literal as palette10's argument, when it is false.
     */
    public static final long ButtonComponentModel(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(1636430150);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4294375158L : 4279374354L);
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Only the true branch leaves this class's palette. It reads its colour from the object that
     * ISurveyEventCallbackDefault.AttributesCompanion returns for the current composer.
     */
    public static final long ButtonComponentContentCompanion(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        long color;
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(892013522);
        if (themeState.SystemServiceV1SystemServiceInfoError()) {
            ISurveyEventCallbackDefault isecd = ISurveyEventCallbackDefault.INSTANCE;
            int i = ISurveyEventCallbackDefault.DetailCreator;
            // The composer passed in is the one whose group is open, so this lookup happens inside
            // the group, before endReplaceGroup closes it.
            color = ISurveyEventCallbackDefault.AttributesCompanion(composer).getSystemServiceInfoErrorById();
        } else {
            // The false colour uses the same literal as palette14's argument but is computed again
            // on each call.
            color = ColorKt.Color(4280756007L);
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * The flag true gives 4292401368L, which is the false value of Attributesserializer. The flag
     * false gives the same literal as palette14's argument.
     */
    public static final long typeParametersSerializers(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(1870335914);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4292401368L : 4280756007L);
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Identical to ButtonComponentContentCompanion except for the key passed to
     * startReplaceGroup.
     */
    public static final long AlignmentStart(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        long color;
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-59999176);
        if (themeState.SystemServiceV1SystemServiceInfoError()) {
            ISurveyEventCallbackDefault isecd = ISurveyEventCallbackDefault.INSTANCE;
            int i = ISurveyEventCallbackDefault.DetailCreator;
            color = ISurveyEventCallbackDefault.AttributesCompanion(composer).getSystemServiceInfoErrorById();
        } else {
            color = ColorKt.Color(4280756007L);
        }
        composer.endReplaceGroup();
        return color;
    }

    public static final long AttributesCompanion(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(1724228832);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4293454056L : 4284900966L);
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Chain of shared literals: 4288256409L is the true value here and the false value of
     * Attributes, and it is also palette13's argument.
     */
    public static final long Attributesserializer(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(387736898);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4288256409L : 4292401368L);
        composer.endReplaceGroup();
        return color;
    }

    public static final long AlignmentEnd(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-299472274);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4294375158L : 4279374354L);
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Both literals match palette arguments, palette01 for true and palette07 for false. They are
     * converted inline, though, so editing those fields does not change what this method returns.
     */
    public static final long AlignmentCompanion(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(1071019064);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4294967295L : 4284900966L);
        composer.endReplaceGroup();
        return color;
    }

    /**
     * The flag true gives 4282412480L, the same literal BoldTextComponentContent uses for true.
     * The flag false gives palette01's literal, converted inline.
     */
    public static final long Behaviourserializer(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-1769079726);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4282412480L : 4294967295L);
        composer.endReplaceGroup();
        return color;
    }

    public static final long Behaviour(IPacInternalEventCallbackStubProxy themeState, Composer composer) {
        Intrinsics.checkNotNullParameter(themeState, "");
        composer.startReplaceGroup(-972202812);
        long color = ColorKt.Color(themeState.SystemServiceV1SystemServiceInfoError() ? 4292730333L : 4284900966L);
        composer.endReplaceGroup();
        return color;
    }

    /**
     * The parameterless methods return a single palette field and read no flag or composer.
     * Several of them share values with the themed methods, for example this one returns
     * palette01, the false colour of BoldTextComponentContent.
     */
    public static final long constructAvailableLanguagesSection() {
        return palette01;
    }

    public static final long accessfetchLanguageModel() {
        return palette30;
    }

    public static final long accessisLanguageValid() {
        return palette34;
    }

    public static final long constructOtherLanguagesSection() {
        return palette32;
    }

    public static final long accessconstructOtherLanguagesSection() {
        return palette35;
    }

    public static final long LanguageSelectorActivityspecialinlinedviewModelsdefault3() {
        return palette33;
    }

    public static final long accessconstructAvailableLanguagesSection() {
        return palette36;
    }

    public static final long LanguageSelectorActivityspecialinlinedviewModelsdefault1() {
        return palette13;
    }

    public static final long LanguageSelectorActivityspecialinlinedviewModelsdefault2() {
        return palette21;
    }

    public static final long ChooseLanguageViewModel() {
        return palette23;
    }

    public static final long provideIpCountryService() {
        return palette12;
    }

    public static final long IpCountryModule() {
        return palette18;
    }

    public static final long LanguageSelectorActivity() {
        return palette20;
    }

    public static final long provideRepository() {
        return palette29;
    }

    public static final long IpCountryService() {
        return palette28;
    }

    public static final long isCountryValid() {
        return palette31;
    }

    public static final long ChooseCountryViewModel_HiltModulesKeyModule() {
        return palette10;
    }

    public static final long fetchCountryModel() {
        return palette08;
    }

    public static final long ChooseCountryViewModel_HiltModulesBindsModule() {
        return palette07;
    }

    public static final long updateSelectedState() {
        return palette02;
    }

    public static final long constructModel() {
        return palette03;
    }

    public static final long constructOtherCountriesSection() {
        return palette15;
    }

    public static final long accesssetChooseCountryLanguageModelp() {
        return palette17;
    }

    public static final long accesssendEvent() {
        return palette26;
    }

    public static final long accesssetSelectedCountryp() {
        return palette19;
    }

    public static final long accessgetSelectedCountryp() {
        return palette27;
    }

    public static final long accessisCountryValid() {
        return palette14;
    }

    public static final long accessgetLanguage() {
        return palette16;
    }

    /**
     * Returns palette11, the colour that BoldTextComponentModelCompanion always gives, so a change
     * to palette11 reaches both methods.
     */
    public static final long accessgetLanguageProviderp() {
        return palette11;
    }
}
