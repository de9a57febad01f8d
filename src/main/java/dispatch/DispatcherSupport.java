package dispatch;

import java.util.List;

import kotlin.KotlinNothingValueException;

import app.deferred.K0_2;
import dispatch.A_2;
import dispatch.x_2;

public abstract class DispatcherSupport {
    /**
     * Never returns normally. It rethrows a non-null cause, or else throws IllegalStateException.
     */
    static final A_2 missingDispatcher(Throwable cause, String hintOnError) {
        if (cause != null) {
            // Rethrows the cause as it is, checked or not
            throw DispatcherSupport.<RuntimeException>rethrowUnchecked(cause);
        }
        DispatcherSupport.throwMissingMainDispatcherException();
        throw new KotlinNothingValueException();
    }

    /**
     * Bit 1 clears the cause and bit 2 clears the hint. For example, 3 clears both and 0 keeps
     * both.
     */
    static A_2 missingDispatcher$default(Throwable th, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return DispatcherSupport.missingDispatcher(th, str);
    }

    public static final boolean isMissing(K0_2 deferredDispatcher) {
        return deferredDispatcher.getImmediate() instanceof A_2;
    }

    public static final Void throwMissingMainDispatcherException() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    public static final K0_2 tryCreateDispatcher(x_2 storeClaimViewModelAction, List<? extends x_2> allFactories) {
        try {
            // This may still return null. Callers check for it.
            return storeClaimViewModelAction.createDispatcher(allFactories);
        } catch (Throwable t) {
            return DispatcherSupport.missingDispatcher$default(t, storeClaimViewModelAction.hintOnError(), (int) 0, (Object) null);
        }
    }

    /**
     * Erasure turns this cast into a no-op, so checked exceptions escape undeclared. The return
     * type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
