/*
 * Declares a single method that returns a map from string keys to string values.
 */
package com.google.internal;

import java.util.Map;

public interface OlciChoiceUpgradeActivityExternalSyntheticLambda0 {
    Map<String, String> SegmentCompanion();
}
