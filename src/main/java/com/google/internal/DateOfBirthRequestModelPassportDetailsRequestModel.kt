/*
 * Declares an empty singleton object with no members.
 */
package com.google.internal

object DateOfBirthRequestModelPassportDetailsRequestModel
