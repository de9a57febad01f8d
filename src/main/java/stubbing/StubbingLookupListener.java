/*
 * Acts on stubbing lookups only under STRICT_STUBS. With a null capturer, it collects the mock's
 * unused stubbings that share the invoked method's name; if there are any, it sets
 * potentialProblem and passes them to AnnotationErrors. With a capturer, it marks the invocation
 * verified.
 */
package stubbing;

import java.util.LinkedList;
import java.util.List;

import api.MockingFacade;
import errors.AnnotationErrors;
import invocation.ArgumentCapturable;
import org.mockito.invocation.Invocation;
import strictness.Strictness;
import stubs.Stubbing;

/**
 * Validate whenever stubbing is used for stubbing validation support
 */
class StubbingLookupListener implements app.stubbing.StubbingLookupListener {

    /**
     * Can be changed through setStrictness, so the checks can be switched on or off after
     * construction.
     */
    private Strictness strictness;

    /**
     * Once set, this flag is never cleared by this class.
     */
    private boolean potentialProblem;

    StubbingLookupListener(Strictness strictness) {
        this.strictness = strictness;
    }

    @Override
    public void onStubbingLookup(Invocation invocation, ArgumentCapturable capturer) {
        if (strictness != Strictness.STRICT_STUBS) {
            return;
        }

        if (capturer == null) {
            List<Invocation> unusedStubbings = collectUnusedStubbings(invocation);
            if (!unusedStubbings.isEmpty()) {
                potentialProblem = true;
                AnnotationErrors.potentialStubbingProblem(invocation, unusedStubbings);
            }
        } else {
            invocation.markVerified();
        }
    }

    boolean isPotentialProblem() {
        return potentialProblem;
    }

    private static List<Invocation> collectUnusedStubbings(Invocation invocation) {
        List<Invocation> unused = new LinkedList<Invocation>();
        for (Stubbing s : MockingFacade.mockingDetails(invocation.getMock()).getStubbings()) {
            // Matches by method name only, so overloads count too: an unused stub of save(String)
            // is collected for a call to save(int).
            if (!s.wasUsed() && s.getInvocation().getMethod().getName().equals(invocation.getMethod().getName())) {
                unused.add(s.getInvocation());
            }
        }
        return unused;
    }

    void setStrictness(Strictness strictness) {
        this.strictness = strictness;
    }
}
