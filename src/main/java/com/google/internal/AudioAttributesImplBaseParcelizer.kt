/*
 * Declares a sealed base type that passes true and null to the ITrustedWebActivityCallbackStub
 * constructor.
 */
package com.google.internal

sealed class AudioAttributesImplBaseParcelizer : ITrustedWebActivityCallbackStub(true, null)
