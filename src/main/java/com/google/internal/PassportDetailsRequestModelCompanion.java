/*
 * Marker interface extending PassportDetailsRequestModel, with a nested Child marker that extends
 * the same base.
 */
package com.google.internal;

public interface PassportDetailsRequestModelCompanion extends PassportDetailsRequestModel {

    interface Child extends PassportDetailsRequestModel {}
}
