/*
 * Stand-in for the consent-management SDK (not served by any registry; its consent service cannot be had): why a consent view was shown.
 */
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
}
