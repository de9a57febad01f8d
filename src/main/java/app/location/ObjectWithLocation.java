/*
 * Pairs an object with a stack trace location captured when the wrapper is constructed, so its
 * creation site can be reported later.
 */
package app.location;

import invocation.InvocationLocation;

public class ObjectWithLocation {
    private final Object object;
    private final InvocationLocation location;

    public ObjectWithLocation(Object object) {
        this.object = object;
        this.location = new StackTraceLocation();
    }

    public InvocationLocation getLocation() {
        return location;
    }

    public Object getObject() {
        return object;
    }
}
