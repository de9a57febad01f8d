/*
 * A Mockito answer that returns the one stored value on every call. validateFor rejects stubbing
 * when that value cannot fit the invoked method's return type, using ButtonItem for the method's
 * details.
 */
package app.priratec;

import java.io.Serializable;
import org.mockito.internal.exceptions.Reporter;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;
import org.mockito.stubbing.ValidableAnswer;

public class ReturnsValueAnswer implements Answer, ValidableAnswer, Serializable {

    private static final long serialVersionUID = -6245608253574215396L;

    /**
     * May be null; isNull guards the helpers that read its class.
     */
    private final Object value;

    public ReturnsValueAnswer(Object value) {
        this.value = value;
    }

    /**
     * Reads value's class, so it is reached only after isNull is false.
     */
    private String valueTypeName() {
        return value.getClass().getSimpleName();
    }

    private Class valueType() {
        return value.getClass();
    }

    private boolean isNull() {
        return value == null;
    }

    @Override
    public Object answer(InvocationOnMock invocation) throws Throwable {
        return value;
    }

    @Override
    public String toString() {
        // Prints "Returns: null" when value is null.
        return "Returns: " + this.value;
    }

    @Override
    public void validateFor(InvocationOnMock invocation) {
        ButtonItem buttonItem = new ButtonItem(invocation);
        // A void method cannot return anything, even null.
        if (buttonItem.isVoid()) {
            throw Reporter.cannotStubVoidMethodWithAReturnValue(buttonItem.getMethodName());
        }
        // Null is rejected for a primitive return type, such as int, and reported as "null".
        if (isNull() && buttonItem.returnsPrimitive()) {
            throw Reporter.wrongTypeOfReturnValue(buttonItem.printMethodReturnType(), "null", buttonItem.getMethodName());
        }
        // A non-null value must match the return type by its runtime class.
        if (!isNull() && !buttonItem.isValidReturnType(valueType())) {
            throw Reporter.wrongTypeOfReturnValue(buttonItem.printMethodReturnType(), valueTypeName(), buttonItem.getMethodName());
        }
    }
}
