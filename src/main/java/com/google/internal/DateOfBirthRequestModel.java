/*
 * Marker interface that adds no members to PassportDetailsRequestModel, which it extends.
 */
package com.google.internal;

public interface DateOfBirthRequestModel extends PassportDetailsRequestModel {
}
