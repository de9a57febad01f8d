/*
 * Maps each unused stubbing's invocation to the real invocations that might have been meant for
 * it. Keys and values both keep insertion order, and the result is rendered as numbered
 * MockitoHint lines.
 */
package stubbing;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.mockito.invocation.Invocation;
import logging.Logger;

/**
 * Calculates difference between unused stubbings and invocations intended to fulfill those stubbings.
 *
 */
@SuppressWarnings("unchecked")
class UnusedStubbingHints {

    /**
     * add keys this map by its second argument, candidate, and stores its first argument in that
     * key's set.
     */
    final Map<Invocation, Set<Invocation>> stubbingsByInvocation = new LinkedHashMap<Invocation, Set<Invocation>>();

    public void add(Invocation unusedInvocation, Invocation candidate) {
        Set<Invocation> candidates = stubbingsByInvocation.get(candidate);
        if (candidates == null) {
            candidates = new LinkedHashSet<Invocation>();
            stubbingsByInvocation.put(candidate, candidates);
        }
        // Because this is a set, an invocation equal to one already stored under the key is not
        // added twice.
        candidates.add(unusedInvocation);
    }

    /**
     * Counts distinct keys, not pairs.
     */
    public int size() {
        return stubbingsByInvocation.size();
    }

    public void format(String message, Logger output) {
        if (stubbingsByInvocation.isEmpty()) {
            return;
        }

        HintBuilder builder = new HintBuilder(message);
        int index = 1;
        for (Map.Entry<Invocation, Set<Invocation>> entry : stubbingsByInvocation.entrySet()) {
            // Example: one stubbing with two candidate calls prints "1. Unused... <stub
            // location>", followed by two " ...args ok? <call location>" lines.
            builder.appendLine(index++, ". Unused... ", entry.getKey().getLocation());
            for (Invocation arg : entry.getValue()) {
                builder.appendLine(" ...args ok? ", arg.getLocation());
            }
        }
        output.log(builder.toString());
    }

    @Override
    public String toString() {
        return stubbingsByInvocation + "";
    }
}
