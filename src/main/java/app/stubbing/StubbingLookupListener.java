/*
 * Single callback receiving a Mockito invocation and the matchable stubbing looked up for it.
 */
package app.stubbing;

import org.mockito.invocation.Invocation;
import org.mockito.invocation.MatchableInvocation;

public interface StubbingLookupListener {
    void onStubbingLookup(Invocation invocation, MatchableInvocation stubbing);
}
