/*
 * Builds Mockito invocation objects (e_2) for a call on a mock. Both interface createInvocation
 * overloads wrap their Callable or RealMethodBehavior in an m_2 adapter and pass through b and a,
 * which add a fresh location. The static createInvocation then holds the mock in a
 * MockWeakReference, picks a method wrapper from the mock settings and stamps the next sequence
 * number. Callers with their own Location can call the static overload directly.
 */
package Kj;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public class d_2 implements org.mockito.invocation.InvocationFactory {
    private static e_2 a(Object mock, Method method, Object[] args, m_2 callbackAdapter, org.mockito.mock.MockCreationSettings invocationSettings) {
        // The short form always records a fresh org.mockito.internal.debugging.LocationImpl as the location.
        return createInvocation(mock, method, args, callbackAdapter, invocationSettings, new org.mockito.internal.debugging.LocationImpl());
    }

    /**
     * Only reorders its parameters to match the signature of a.
     */
    private org.mockito.invocation.Invocation b(Object mock, org.mockito.mock.MockCreationSettings invocationSettings, Method method, m_2 callbackAdapter, Object[] args) {
        return a(mock, method, args, callbackAdapter, invocationSettings);
    }

    /**
     * The settings' serializable flag alone decides the wrapper: n_2 when the mock is
     * serializable, otherwise DelegatingMethod.
     */
    private static l_2 c(Method method, org.mockito.mock.MockCreationSettings invocationSettings) {
        return invocationSettings.isSerializable() ? new n_2(method) : new org.mockito.internal.creation.DelegatingMethod(method);
    }

    @Override
    public org.mockito.invocation.Invocation createInvocation(Object mock, org.mockito.mock.MockCreationSettings invocationSettings, Method method, Callable callable, Object... args) {
        return b(mock, invocationSettings, method, new m_2.b_2(callable), args);
    }

    @Override
    public org.mockito.invocation.Invocation createInvocation(Object mock, org.mockito.mock.MockCreationSettings invocationSettings, Method method, org.mockito.invocation.InvocationFactory.RealMethodBehavior behavior, Object... args) {
        return b(mock, invocationSettings, method, new m_2.a_2(behavior), args);
    }

    public static e_2 createInvocation(Object mock, Method method, Object[] args, m_2 callbackAdapter, org.mockito.mock.MockCreationSettings invocationSettings, org.mockito.invocation.Location location) {
        // org.mockito.internal.progress.SequenceNumber.next() is called once for every invocation built here.
        return new e_2(new org.mockito.internal.invocation.mockref.MockWeakReference(mock), c(method, invocationSettings), args, callbackAdapter, location, org.mockito.internal.progress.SequenceNumber.next());
    }
}
