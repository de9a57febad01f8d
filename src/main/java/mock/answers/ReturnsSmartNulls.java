/*
 * Tries an empty value first. For other non-primitive, non-final return types it returns a mock
 * that throws a smart null pointer exception on any call except toString. The exception names the
 * unstubbed invocation and the location recorded when that mock was handed out.
 */
package mock.answers;

import java.io.Serializable;
import java.lang.reflect.Modifier;

import org.mockito.internal.debugging.LocationImpl;
import org.mockito.internal.exceptions.Reporter;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.invocation.Location;
import org.mockito.Mockito;
import org.mockito.stubbing.Answer;
import org.mockito.internal.util.ObjectMethodsGuru;

public class ReturnsSmartNulls implements Answer, Serializable {
    private static final long serialVersionUID = 7618312406617949441L;

    private final Answer emptyValueAnswer = new ReturnsEmptyValuesAnswer();

    @Override
    public Object answer(final InvocationOnMock i) throws Throwable {
        final Object emptyValue = emptyValueAnswer.answer(i);
        if (emptyValue != null) return emptyValue;

        final Class<?> cls = i.getMethod().getReturnType();

        // void.class counts as primitive, so void methods, primitive returns without an empty
        // value and final classes all end with null.
        if (cls.isPrimitive()) return null;
        if (Modifier.isFinal(cls.getModifiers())) return null;

        // LocationImpl is captured here, during the unstubbed call, so the later exception points
        // back to where the smart null came from.
        return Mockito.mock(cls, new SmartNullAnswer(
                i,
                new LocationImpl()
        ));
    }

    private static class SmartNullAnswer implements Answer {
        private final InvocationOnMock invocation;
        private final Location location;

        public SmartNullAnswer(final InvocationOnMock i, final Location loc) {
            this.invocation = i;
            this.location = loc;
        }

        @Override
        public Object answer(final InvocationOnMock i) throws Throwable {
            // toString is exempt, so printing or logging the smart null shows which call produced
            // it instead of throwing.
            if (!ObjectMethodsGuru.isToStringMethod(i.getMethod())) {
                throw Reporter.smartNullPointerException(invocation.toString(), location);
            } else {
                return "SmartNull returned by this unstubbed method call on a mock:\n" +
                        invocation.toString();
            }
        }
    }
}
