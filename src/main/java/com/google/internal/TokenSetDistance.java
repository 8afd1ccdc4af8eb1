/*
 * Token-set string distance. Both strings are normalized, split on whitespace into token sets, and
 * rebuilt as a sorted intersection string, with each side's sorted leftovers appended to it. The
 * metric scores three pairs and the largest score is returned, so word order and repeated words do
 * not affect the result.
 */
package com.google.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TokenSetDistance extends StringDistance {

    // Scores the sorted common tokens against each side's remainder and keeps the best score.
    @Override
    public final int distance(
            String s,
            String s2,
            Metric metric,
            TextTransform<String> normalizer) {
        String normalizedS = normalizer.apply(s);
        String normalizedS2 = normalizer.apply(s2);

        Set<String> tokenS = new HashSet<>(Arrays.asList(normalizedS.split("\\s+")));
        Set<String> tokenS2 = new HashSet<>(Arrays.asList(normalizedS2.split("\\s+")));

        Set<String> sect = new HashSet<>(tokenS);
        sect.retainAll(tokenS2);

        Set<String> diffS = new HashSet<>(tokenS);
        diffS.removeAll(tokenS2);

        Set<String> diffS2 = new HashSet<>(tokenS2);
        diffS2.removeAll(tokenS);

        // Sorting makes the strings independent of token order; for "b a c" and "a b d", intersect
        // is "a b", joinedS is "a b c" and joinedS2 is "a b d".
        List<String> sortIntersect = new ArrayList<>(sect);
        Collections.sort(sortIntersect);
        String intersect = Tokens.join(sortIntersect, " ").trim();

        List<String> sortS = new ArrayList<>(diffS);
        Collections.sort(sortS);
        // trim drops the extra space when a side has no leftovers, so that side's string then
        // equals intersect.
        String joinedS = (intersect + " " + Tokens.join(sortS, " ")).trim();

        List<String> sortS2 = new ArrayList<>(diffS2);
        Collections.sort(sortS2);
        String joinedS2 = (intersect + " " + Tokens.join(sortS2, " ")).trim();

        List<Integer> intList = new ArrayList<>();
        intList.add(metric.score(intersect, joinedS));
        intList.add(metric.score(intersect, joinedS2));
        intList.add(metric.score(joinedS, joinedS2));

        return Collections.max(intList);
    }
}
