/*
 * Marks invocations as verified and lets the wanted invocation capture their arguments. The list
 * form applies the single-invocation form to each element in turn. The in-order form does the
 * same, and only after every element has been marked and captured does it also register each one
 * with the in-order context.
 */
package Kj;

import java.util.Iterator;
import java.util.List;

public abstract class g_2 {
    public static void markVerified(List<org.mockito.invocation.Invocation> list, org.mockito.invocation.MatchableInvocation argumentCapturable) {
        for (org.mockito.invocation.Invocation invocation : list) {
            markVerified(invocation, argumentCapturable);
        }
    }

    public static void markVerifiedInOrder(List<org.mockito.invocation.Invocation> list, org.mockito.invocation.MatchableInvocation argumentCapturable, org.mockito.internal.verification.api.InOrderContext inOrderVerifier) {
        markVerified(list, argumentCapturable);
        Iterator<org.mockito.invocation.Invocation> it = list.iterator();
        while (it.hasNext()) {
            inOrderVerifier.markVerified(it.next());
        }
    }

    public static void markVerified(org.mockito.invocation.Invocation invocation, org.mockito.invocation.MatchableInvocation argumentCapturable) {
        invocation.markVerified();
        argumentCapturable.captureArgumentsFrom(invocation);
    }
}
