/*
 * Mock creation listener that is also handed a finished test's result, with its name and failure.
 */
package stubbing;

import creation.InvocationSettings;
import org.mockito.listeners.MockCreationListener;

public interface StubbingListener extends MockCreationListener {
    @Override
    void onMockCreated(Object mock, InvocationSettings settings);

    void testFinished(TestResult testResult);
}
