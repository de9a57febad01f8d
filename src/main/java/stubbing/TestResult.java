/*
 * A test outcome: the test's name and its failure throwable.
 */
package stubbing;

public interface TestResult {
    String getTestName();

    Throwable getFailure();
}
