package stubbing;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.util.collections.CollectionUtils;
import finders.InvocationsFinder;
import org.mockito.invocation.Invocation;
import stubs.Stubbing;

/**
 * Finds stubbings that are registered but not used
 */
public class UnusedStubbingsFinder {

    /**
     * Finds stubbings that are registered but unused. Compares stubbings and their usage registered on given mockito instances.
     * @param mocks all the touched mocks
     * @return descriptive object about unused stubbings
     */
    public UnusedStubbingsReport getUnusedStubbings(Iterable<Object> mocks) {
        return new UnusedStubbingsReport(
                CollectionUtils.filter(InvocationsFinder.findStubbings(mocks), new CollectionUtils.Filter<Stubbing>() {
                    // Returning true from isOut drops the stubbing, leaving only unused ones in
                    // the report.
                    public boolean isOut(Stubbing stubbing) {
                        return stubbing.wasUsed();
                    }
                }));
    }
    /**
     * Finds unused stubbings whose location has no used stubbing, one per location.
     * @param mocks all the touched mocks
     * @return descriptive object about unused stubbings
     */
    public Collection<Invocation> getUnusedStubbingsByLocation(Iterable<Object> mocks) {
        Set<Stubbing> stubbings = InvocationsFinder.findStubbings(mocks);
        // Any used stubbing at a location hides every unused one there, e.g. a stubbing line
        // inside a loop where one pass was used.
        Set<String> usedStubbingsByLocation = new HashSet<String>();
        for (Stubbing stubbing : stubbings) {
            if (stubbing.wasUsed()) {
                usedStubbingsByLocation.add(stubbing.getInvocation().getLocation().toString());
            }
        }
        // Keyed by location string, so one invocation per location remains; put overwrites, so the
        // last stubbing wins while first-seen order is kept.
        Map<String, Invocation> unused = new LinkedHashMap<String, Invocation>();
        for (Stubbing stubbing : stubbings) {
            String location = stubbing.getInvocation().getLocation().toString();
            if (!usedStubbingsByLocation.contains(location)) {
                unused.put(location, stubbing.getInvocation());
            }
        }
        return unused.values();
    }
}
