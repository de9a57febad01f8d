/*
 * A Mockito answer that returns null for any call and is shared as one instance through
 * doesNothing. Validation accepts only invocations that ButtonItem reports as void.
 */
package app.priratec;

import java.io.Serializable;
import org.mockito.internal.exceptions.Reporter;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;
import org.mockito.stubbing.ValidableAnswer;

public class DoesNothingAnswer implements Answer, ValidableAnswer, Serializable {

    private static final long serialVersionUID = 4840880517740698416L;

    private static final DoesNothingAnswer instance = new DoesNothingAnswer();

    /**
     * The private constructor keeps the shared instance as the only one.
     */
    private DoesNothingAnswer() {
    }

    public static DoesNothingAnswer doesNothing() {
        return instance;
    }

    @Override
    public Object answer(InvocationOnMock invocation) {
        return null;
    }

    @Override
    public void validateFor(InvocationOnMock invocation) {
        // A non-void target fails at stubbing time with Reporter's only-void-methods error.
        if (!new ButtonItem(invocation).isVoid()) {
            throw Reporter.onlyVoidMethodsCanBeSetToDoNothing();
        }
    }
}
