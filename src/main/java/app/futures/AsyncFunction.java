package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A thrown exception fails the chained future; it does not escape to the caller.
 */
public interface AsyncFunction {

    /**
     * Returns the future whose result becomes the result of the chain.
     */
    ListenableFuture apply(Object input) throws Exception;
}
