package app.retry;

public abstract class Retries {
    /**
     * Applies the function and asks the policy for the next input, until the policy
     * returns null or the attempts run out. Returns the last result.
     */
    public static <TInput, TResult, TException extends Throwable>
    TResult retry(int maxRetries, TInput initialInput, ThrowingFunction<TInput, TResult, TException> function, RetryPolicy policy) throws TException {
        // A non-positive budget still runs the function once, and the policy is never consulted.
        if (maxRetries < 1) {
            return (TResult) function.apply(initialInput);
        }
        TResult result;
        TInput input = initialInput;
        do {
            // An exception thrown here propagates at once; a throw is never retried.
            result = (TResult) function.apply(input);
            // The policy is also asked after the final allowed attempt; its answer is then
            // discarded.
            input = (TInput) policy.shouldRetry(input, result);
        } while (input != null && --maxRetries >= 1);
        return result;
    }
}
