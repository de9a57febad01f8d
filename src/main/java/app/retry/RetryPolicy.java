/*
 * Retries.retry stops when shouldRetry returns null; any other object becomes the next input.
 */
package app.retry;

public interface RetryPolicy {
    Object shouldRetry(Object input, Object result);
}
