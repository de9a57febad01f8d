/*
 * Extends ReturnsEmptyValues: its result is used when non-null. Otherwise a String return gives an
 * empty string, an array return gives a zero-length array, and anything else gives null.
 */
package mock.answers;

import java.io.Serializable;
import java.lang.reflect.Array;

import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public class ReturnsEmptyValuesAnswer implements Answer, Serializable {
    private static final long serialVersionUID = -2816745041482698471L;

    private final Answer nullAnswer;

    public ReturnsEmptyValuesAnswer() {
        nullAnswer = new ReturnsEmptyValues();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Object emptyValueFor(final Class cls) {
        if (cls == String.class) return "";
        // The component type keeps nesting intact: int[][] gives new int[0][] and String[] gives
        // new String[0].
        if (cls.isArray()) return Array.newInstance(cls.getComponentType(), 0);

        return null;
    }

    @Override
    public Object answer(final InvocationOnMock i) throws Throwable {
        final Object nullValue = nullAnswer.answer(i);
        if (nullValue != null) return nullValue;

        return emptyValueFor(i.getMethod().getReturnType());
    }

}
