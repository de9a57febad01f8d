package app.priratec;

import java.io.Serializable;
import org.mockito.internal.exceptions.Reporter;
import org.mockito.internal.exceptions.stacktrace.ConditionalStackTraceFilter;
import org.mockito.internal.util.MockUtil;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;
import org.mockito.stubbing.ValidableAnswer;

/**
 * Causes interceptor to throw a given {@link Throwable}.
 */
public class ThrowsExceptionAnswer implements Answer, ValidableAnswer, Serializable {

    private static final long serialVersionUID = 1128820328555183980L;

    private final Throwable throwable;
    private final ConditionalStackTraceFilter stackTraceFilter =
            new ConditionalStackTraceFilter();

    public ThrowsExceptionAnswer(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Throws <code>this</code>'s {@link Throwable}; a real one first gets its stack
     * trace filled in again and filtered.
     */
    @Override
    public Object answer(InvocationOnMock invocation) throws Throwable {
        // validateFor normally rejects a null throwable; this guards callers that skipped
        // validation.
        if (throwable == null) {
            throw new IllegalStateException("throwable is null: you shall not call #answer if #validateFor fails!");
        }

        // A mocked throwable is thrown as is, a real one gets a fresh, filtered stack trace
        if (MockUtil.isMock(throwable)) {
            throw throwable;
        } else {
            // Throw the original instance if no stack trace could be filled in
            Throwable throwable = this.throwable.fillInStackTrace();
            if (throwable == null) {
                throw this.throwable;
            }
            // fillInStackTrace acts on the stored instance, so every call rewrites and filters the
            // same object's trace before throwing it.
            stackTraceFilter.filter(throwable);
            throw throwable;
        }
    }

    @Override
    public void validateFor(InvocationOnMock invocation) {
        if (throwable == null) {
            throw Reporter.cannotStubWithNullThrowable();
        }
        // RuntimeException and Error subclasses fit any method; only checked throwables must pass
        // isValidException for the invoked method.
        if (!(throwable instanceof RuntimeException) && !(throwable instanceof Error)) {
            if (!new ButtonItem(invocation).isValidException(this.throwable)) {
                throw Reporter.checkedExceptionInvalid(this.throwable);
            }
        }
    }
}
