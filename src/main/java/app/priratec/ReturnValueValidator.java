/*
 * Checks a value about to be returned from an invocation against the method's return type. A
 * mismatch throws Reporter's wrong-default-answer error, which names the mock, both types and the
 * method.
 */
package app.priratec;

import org.mockito.internal.exceptions.Reporter;
import org.mockito.invocation.InvocationOnMock;

/**
 * Provide a validator for specified answer to report early
 */
public abstract class ReturnValueValidator {

    public static void validateReturnValueFor(InvocationOnMock invocation, Object valueToBeReturned) throws Throwable {
        ButtonItem buttonItem = new ButtonItem(invocation);

        // A null value always passes. A non-null value is checked by its runtime class, so a
        // String for an int method fails.
        if( valueToBeReturned != null && !buttonItem.isValidReturnType(valueToBeReturned.getClass()) ) {
            throw Reporter.wrongTypeReturnedByDefaultAnswer(invocation.getMock(),
                                                   buttonItem.printMethodReturnType(),
                                                   valueToBeReturned.getClass().getSimpleName(),
                                                   buttonItem.getMethodName());
        }
    }

}
