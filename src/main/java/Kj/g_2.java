package Kj;

import java.util.Iterator;
import java.util.List;

public abstract class g_2 {
    public static void markVerified(List<gk.b_2> list, gk.g_2 argumentCapturable) {
        for (gk.b_2 invocation : list) {
            markVerified(invocation, argumentCapturable);
        }
    }

    /**
     * Every item is marked and captured first; only then does each go to the in-order verifier, in
     * list order.
     */
    public static void markVerifiedInOrder(List<gk.b_2> list, gk.g_2 argumentCapturable, dk.a_2 inOrderVerifier) {
        markVerified(list, argumentCapturable);
        Iterator<gk.b_2> it = list.iterator();
        while (it.hasNext()) {
            inOrderVerifier.markVerified(it.next());
        }
    }

    public static void markVerified(gk.b_2 invocation, gk.g_2 argumentCapturable) {
        // For each invocation, marking happens before its arguments are captured.
        invocation.markVerified();
        argumentCapturable.captureArgumentsFrom(invocation);
    }
}
