/*
 * Resolves the process-wide Main coroutine dispatcher once, during class initialization. It finds
 * MainDispatcherFactory implementations through ServiceLoader, picks the one with the highest load
 * priority, and asks it to build the dispatcher from the full factory list. No factories, a null
 * result, or any thrown error all end in DispatcherSupport.missingDispatcher, which throws instead
 * of returning.
 */
package dispatch;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    public static final MainCoroutineDispatcher dispatcher;

    static {
        SystemPropsKt.systemProp("kotlinx.coroutines.fast.service.loader", true);
        // Runs once, on first use of the class, so discovery is paid for a single time.
        dispatcher = INSTANCE.loadDispatcher();
    }

    private MainDispatcherLoader() {
    }

    private final MainCoroutineDispatcher loadDispatcher() {
        try {
            Iterator<MainDispatcherFactory> iterator = ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
            // The iterator is copied into a list because the list is scanned for priority and also
            // passed whole to the chosen factory.
            List factories = SequencesKt.toList(SequencesKt.asSequence(iterator));
            Iterator factoryIterator = factories.iterator();
            if (!factoryIterator.hasNext()) {
                return DispatcherSupport.missingDispatcher$default((Throwable) null, (String) null, 3, (Object) null);
            }
            Object best = factoryIterator.next();
            MainDispatcherFactory factory;
            if (!factoryIterator.hasNext()) {
                factory = (MainDispatcherFactory) best;
            } else {
                // Keep the first factory with the highest load priority
                int accumulator = ((MainDispatcherFactory) best).getLoadPriority();
                do {
                    Object candidate = factoryIterator.next();
                    int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                    // The comparison is strict, so ties keep the earlier factory. For example,
                    // priorities 2, 5, 5 select the second factory.
                    if (accumulator < priority) {
                        best = candidate;
                        accumulator = priority;
                    }
                } while (factoryIterator.hasNext());
                factory = (MainDispatcherFactory) best;
            }
            MainCoroutineDispatcher mainDispatcher = DispatcherSupport.tryCreateDispatcher(factory, factories);
            if (mainDispatcher != null) {
                return mainDispatcher;
            }
            return DispatcherSupport.missingDispatcher$default((Throwable) null, (String) null, 3, (Object) null);
        } catch (Throwable t) {
            // Mask 2 keeps the caught throwable as the cause, so missingDispatcher rethrows it
            // unchanged.
            return DispatcherSupport.missingDispatcher$default(t, (String) null, 2, (Object) null);
        }
    }
}
