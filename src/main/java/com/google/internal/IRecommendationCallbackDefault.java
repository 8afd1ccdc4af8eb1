/*
 * Declares a lookup from an int index to a list of isPreviousAvailable.getDescriptor entries.
 */
package com.google.internal;

import java.util.List;

public interface IRecommendationCallbackDefault {
    List<isPreviousAvailable.getDescriptor> RadioCardComponentContentCompanion(int index);
}
