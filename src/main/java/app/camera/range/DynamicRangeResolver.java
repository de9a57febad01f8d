/*
 * Reduces the dynamic ranges requested by a set of use case configs to one compatible range, or
 * returns null when they conflict. resolveDynamicRange collects each config's range in iteration
 * order. mergeDynamicRanges then folds the list from left to right, merging encoding and bit depth
 * separately with the two helpers and stopping at the first null.
 */
package app.camera.range;

import androidx.camera.core.impl.UseCaseConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.camera.core.DynamicRange;

public abstract class DynamicRangeResolver {
    private static DynamicRange mergeDynamicRanges(List<DynamicRange> list) {
        // An empty set yields null, not a default range.
        if (list.isEmpty()) {
            return null;
        }
        DynamicRange first = list.get(0);
        Integer encoding = first.getEncoding();
        Integer bitDepth = first.getBitDepth();
        for (int i = 1; i < list.size(); i++) {
            DynamicRange range = list.get(i);
            encoding = mergeEncoding(encoding, range.getEncoding());
            bitDepth = mergeBitDepth(bitDepth, range.getBitDepth());
            // Example: bit depths 8 then 10 make mergeBitDepth return null, which ends the merge
            // here.
            if (encoding == null || bitDepth == null) {
                return null;
            }
        }
        return new DynamicRange(encoding, bitDepth);
    }

    // 0 means unspecified and matches any other value
    private static Integer mergeBitDepth(Integer current, Integer candidate) {
        Integer unspecified = 0;
        if (current.equals(unspecified)) {
            return candidate;
        }
        if (candidate.equals(unspecified) || current.equals(candidate)) {
            return current;
        }
        return null;
    }

    // 0 matches anything; 2 yields to any encoding other than 1
    private static Integer mergeEncoding(Integer current, Integer candidate) {
        Integer unspecified = 0;
        if (current.equals(unspecified)) {
            return candidate;
        }
        if (!candidate.equals(unspecified)) {
            if (current.equals(2) && !candidate.equals(1)) {
                return candidate;
            }
            // Example: current 3 with candidate 2 returns 3, while current 1 with candidate 2
            // returns null. Any two different values that are neither 0 nor 2 also return null.
            if ((!candidate.equals(2) || current.equals(1)) && !current.equals(candidate)) {
                return null;
            }
        }
        return current;
    }

    public static DynamicRange resolveDynamicRange(Set<UseCaseConfig> set) {
        ArrayList dynamicRanges = new ArrayList();
        Iterator<UseCaseConfig> iterator = set.iterator();
        while (iterator.hasNext()) {
            dynamicRanges.add(iterator.next().getDynamicRange());
        }
        return mergeDynamicRanges(dynamicRanges);
    }
}
