/*
 * Function object that captures a segments value and two strings. On every `apply` it ignores its
 * input and returns `getSegments.deserialize` applied to those three captured values.
 */
package com.google.internal;

public final class DeepLinkInformationTab implements validateVisaForm {
    public final getSegments segments;
    public final String firstText;
    public final String secondText;

    public DeepLinkInformationTab(getSegments getsegments, String str, String str2) {
        this.segments = getsegments;
        this.firstText = str;
        this.secondText = str2;
    }

    @Override // com.google.internal.validateVisaForm
    public final Object apply(Object obj) {
        return getSegments.deserialize(this.segments, this.firstText, this.secondText);
    }
}
