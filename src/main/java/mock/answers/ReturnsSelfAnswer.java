/*
 * Returns the mock itself when the method's declared return type can hold it, as in builder-style
 * chains, and otherwise a value from ReturnsEmptyValues.
 */
package mock.answers;

import java.io.Serializable;

import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;
import org.mockito.internal.util.MockUtil;

public class ReturnsSelfAnswer implements Answer, Serializable {

    private final ReturnsEmptyValues deepStubs = new ReturnsEmptyValues();

    @Override
    public Object answer(final InvocationOnMock invocation) throws Throwable {
        final Class<?> rawType = invocation.getMethod().getReturnType();
        final Object mock = invocation.getMock();

        Class typeToMock = MockUtil.getMockHandler(mock).getMockSettings().getTypeToMock();
        // Any supertype of the mocked type matches too, so a method declared to return Object also
        // gets the mock back.
        if (rawType.isAssignableFrom(typeToMock)){
            return mock;
        }

        return deepStubs.returnValueFor(rawType);
    }
}
