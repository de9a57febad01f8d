/*
 * Records where it was created by capturing a Throwable at construction, and in toString reports
 * the first filtered stack frame outside this class. The public constructors default to a shared
 * filter and a freshly created Throwable.
 */
package app.location;

import invocation.InvocationLocation;

import java.io.Serializable;

import org.mockito.internal.exceptions.stacktrace.StackTraceFilter;

public class StackTraceLocation implements InvocationLocation, Serializable {

    private static final long serialVersionUID = -9054861157390980624L;
    private static final StackTraceFilter defaultFilter = new StackTraceFilter();
    private final StackTraceFilter filter;
    private final Throwable throwable;

    @Override
    public String toString() {
        StackTraceElement[] filtered = filter.filter(throwable.getStackTrace(), false);
        int first = 0;
        // Skips this class's own frames, such as its chained constructors; if nothing else
        // remains, the unknown-line text is returned instead.
        while (first < filtered.length
                && filtered[first].getClassName().equals(StackTraceLocation.class.getName())) {
            first++;
        }
        if (first == filtered.length) {
            return "-> at <<unknown line>>";
        } else {
            return "-> at " + filtered[first].toString();
        }
    }

    public StackTraceLocation() {
        this(defaultFilter);
    }

    public StackTraceLocation(StackTraceFilter filter) {
        this(filter, new Throwable());
    }

    public StackTraceLocation(Throwable throwable) {
        this(defaultFilter, throwable);
    }

    private StackTraceLocation(StackTraceFilter filter, Throwable throwable) {
        this.filter = filter;
        this.throwable = throwable;
    }
}
