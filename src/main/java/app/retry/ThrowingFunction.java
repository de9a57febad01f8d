/*
 * A function whose apply may throw TException, which Retries.retry then rethrows unchanged.
 */
package app.retry;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput param) throws TException;
}
