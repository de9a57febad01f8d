package app.stubbing;

import gk.b_2;
import gk.g_2;

public interface StubbingLookupListener {
    /**
     * Called with an invocation and its stubbing. Implementations must not assume either type's
     * contents.
     */
    void onStubbingLookup(b_2 invocation, g_2 stubbing);
}
