/*
 * For each invocation with no stubInfo, pairs it with every unused stubbing on the same mock that
 * has the same method name. The pairs are collected in UnusedStubbingHints.
 */
package stubbing;

import finders.InvocationsFinder;
import org.mockito.invocation.Invocation;
import stubs.Stubbing;

@SuppressWarnings("unchecked")
class UnusedStubbingFinder {

    UnusedStubbingHints findUnusedStubbings(Iterable<Object> mocks) {
        UnusedStubbingHints result = new UnusedStubbingHints();

        for (Invocation i : InvocationsFinder.find(mocks)) {
            if (i.stubInfo() != null) {
                continue;
            }
            // Stubbings are fetched again for every invocation, so the cost grows with invocations
            // times stubbings.
            for (Stubbing s : InvocationsFinder.findStubbings(mocks)) {
                if (!s.wasUsed() && s.getInvocation().getMock() == i.getMock() && s.getInvocation().getMethod().getName().equals(i.getMethod().getName())) {
                    result.add(i, s.getInvocation());
                }
            }
        }

        return result;
    }
}
