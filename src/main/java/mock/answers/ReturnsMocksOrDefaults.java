/*
 * Returns the value from ReturnsEmptyValuesAnswer when it is non-null, and otherwise a new mock of
 * the method's return type. When the mock maker rejects that type, the result is null.
 */
package mock.answers;

import java.io.Serializable;

import core.MockitoCore;
import org.mockito.internal.creation.MockSettingsImpl;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public class ReturnsMocksOrDefaults implements Answer, Serializable {
    private static final long serialVersionUID = -6755257986994634579L;

    private final MockitoCore mockMaker;
    private final Answer emptyValues;

    public ReturnsMocksOrDefaults() {
        mockMaker = new MockitoCore();
        emptyValues = new ReturnsEmptyValuesAnswer();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Object defaultMock(final Class cls) {
        if (!mockMaker.isTypeMockable(cls)) return null;
        // Passing this as the default answer makes the new mock's own calls follow the same rule;
        // nothing is cached, so each call creates a fresh mock.
        return mockMaker.mock(cls, new MockSettingsImpl().defaultAnswer(this));
    }

    @Override
    public Object answer(final InvocationOnMock i) throws Throwable {
        final Object emptyValue = emptyValues.answer(i);
        if (emptyValue != null) return emptyValue;

        return defaultMock(i.getMethod().getReturnType());
    }
}
