/*
 * A Mockito answer that reads the invoked method's modifiers. For an abstract method it uses
 * RETURNS_DEFAULTS; otherwise it calls the real method. Validation uses ButtonItem's isAbstract
 * check instead.
 */
package app.priratec;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import org.mockito.Answers;
import org.mockito.internal.exceptions.Reporter;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;
import org.mockito.stubbing.ValidableAnswer;

/**
 * Calls the real method, or answers with the default answer when the method is abstract.
 */
public class RealMethodOrDefaultAnswer implements Answer, ValidableAnswer, Serializable {

    private static final long serialVersionUID = 9057165148930624087L;

    @Override
    public Object answer(InvocationOnMock invocation) throws Throwable {
        // Abstract methods have no body to run, so the default answer is used.
        if (Modifier.isAbstract(invocation.getMethod().getModifiers())) {
            return Answers.RETURNS_DEFAULTS.answer(invocation);
        }
        return invocation.callRealMethod();
    }

    @Override
    public void validateFor(InvocationOnMock invocation) {
        // An abstract target reported by ButtonItem fails validation with
        // cannotCallAbstractRealMethod.
        if (new ButtonItem(invocation).isAbstract()) {
            throw Reporter.cannotCallAbstractRealMethod();
        }
    }
}
