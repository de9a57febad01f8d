/*
 * Helpers for creating the Main coroutine dispatcher and for failing when none exists.
 * tryCreateDispatcher asks a factory for a dispatcher and, if that throws, passes the throwable to
 * missingDispatcher. missingDispatcher rethrows that throwable unchanged, or throws an
 * IllegalStateException naming the missing Main dispatcher module when there is no cause, so it
 * never returns normally.
 */
package dispatch;

import java.util.List;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MissingMainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class DispatcherSupport {
    static final MissingMainCoroutineDispatcher missingDispatcher(Throwable cause, String hintOnError) {
        if (cause != null) {
            // Rethrows the cause as it is, checked or not
            throw DispatcherSupport.<RuntimeException>rethrowUnchecked(cause);
        }
        DispatcherSupport.throwMissingMainDispatcherException();
        throw new KotlinNothingValueException();
    }

    /**
     * Default-argument bridge: bit 0 of the mask nulls the cause and bit 1 nulls the hint. For
     * example, mask 3 drops both and mask 2 keeps only the cause.
     */
    static MissingMainCoroutineDispatcher missingDispatcher$default(Throwable th, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return DispatcherSupport.missingDispatcher(th, str);
    }

    public static final boolean isMissing(MainCoroutineDispatcher deferredDispatcher) {
        return deferredDispatcher.getImmediate() instanceof MissingMainCoroutineDispatcher;
    }

    public static final Void throwMissingMainDispatcherException() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    public static final MainCoroutineDispatcher tryCreateDispatcher(MainDispatcherFactory storeClaimViewModelAction, List<? extends MainDispatcherFactory> allFactories) {
        try {
            return storeClaimViewModelAction.createDispatcher(allFactories);
        } catch (Throwable t) {
            return DispatcherSupport.missingDispatcher$default(t, storeClaimViewModelAction.hintOnError(), (int) 0, (Object) null);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
