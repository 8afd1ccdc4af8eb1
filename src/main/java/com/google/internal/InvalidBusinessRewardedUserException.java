/*
 * Scores how alike two strings are on a 0 to 100 scale, after mapping both through the given
 * processor. A whole-string ratio is always a candidate. Other scorers are weighted and compared
 * against it, with the larger score winning. Which scorers run, and how much they are discounted,
 * depends on how different the two lengths are.
 */
package com.google.internal;

public final class InvalidBusinessRewardedUserException extends BoxeverResponseCompanion {
    @Override // com.google.internal.BoxeverResponseCompanion
    public final int deserialize(String first, String second, PassportDetail<String> processor) {
        String processedFirst = processor.apply(first);
        String processedSecond = processor.apply(second);
        int length = processedFirst.length();
        int length2 = processedSecond.length();
        // Returning early when either processed string is empty also keeps the later division free
        // of a zero length.
        if (length == 0 || length2 == 0) {
            return 0;
        }
        new InactiveSkywardIdException();
        int ratio = (int) Math.round(BoxeverResponseserializer.FlightFilterComponentModelCompanion(processedFirst, processedSecond) * 100.0d);
        // For lengths 3 and 12 the ratio is 4.0, so the part-by-part branch runs with a scale of
        // 0.9. For lengths 10 and 12 it is about 1.2, so the whole-string branch runs. Above 8.0,
        // for example lengths 2 and 20, the scale drops to 0.6.
        double lengthRatio = (double) Math.max(length, length2) / Math.min(length, length2);
        boolean lengthsDiffer = lengthRatio >= 1.5;
        double partialScale = lengthRatio > 8.0 ? 0.6 : 0.9;
        long round;
        // strings of quite different length are also compared part by part
        if (lengthsDiffer) {
            double partialRatio = new InvalidEmailException().FlightFilterOptionComponentContentCompanion(processedFirst, processedSecond);
            CancelledSkywardIdException cancelled = new CancelledSkywardIdException();
            double cancelledRatio = cancelled.getDescriptor(processedFirst, processedSecond, new InvalidEmailException(),
                    cancelled.isBackgroundLocationPermissionGranted);
            DummySkywardIdException dummy = new DummySkywardIdException();
            // With a scale of 0.9, a partial score of 80 becomes 72 and each 0.95-weighted score
            // is multiplied by 0.855. The highest of the four candidates is then rounded.
            round = Math.round(AuthenticationValidationRuleException.max(ratio, partialRatio * partialScale,
                    cancelledRatio * 0.95 * partialScale,
                    dummy.getDescriptor(processedFirst, processedSecond, new InvalidEmailException(),
                            dummy.isBackgroundLocationPermissionGranted) * 0.95 * partialScale));
        } else {
            CancelledSkywardIdException cancelled = new CancelledSkywardIdException();
            double cancelledRatio = cancelled.getDescriptor(processedFirst, processedSecond, new InactiveSkywardIdException(),
                    cancelled.isBackgroundLocationPermissionGranted);
            DummySkywardIdException dummy = new DummySkywardIdException();
            // Here the two scorers get only the 0.95 weight, and InactiveSkywardIdException
            // replaces InvalidEmailException as the helper passed to them.
            round = Math.round(AuthenticationValidationRuleException.max(ratio, cancelledRatio * 0.95,
                    dummy.getDescriptor(processedFirst, processedSecond, new InactiveSkywardIdException(),
                            dummy.isBackgroundLocationPermissionGranted) * 0.95));
        }
        return (int) round;
    }
}
