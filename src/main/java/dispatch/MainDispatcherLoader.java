package dispatch;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import ia.p;
import app.deferred.K0_2;
import dispatch.K_2;
import dispatch.x_2;

public final class MainDispatcherLoader {
    /**
     * Must stay above the static block so INSTANCE is set before loadDispatcher is called on it.
     */
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    public static final K0_2 dispatcher;

    static {
        // Runs before the ServiceLoader lookup, because it is the first step of class
        // initialization.
        K_2.systemProp("kotlinx.coroutines.fast.service.loader", true);
        dispatcher = INSTANCE.loadDispatcher();
    }

    private MainDispatcherLoader() {
    }

    private final K0_2 loadDispatcher() {
        try {
            Iterator<x_2> iterator = ServiceLoader.load(x_2.class, x_2.class.getClassLoader()).iterator();
            List factories = p.toList(p.asSequence(iterator));
            Iterator iterator2 = factories.iterator();
            // With no factories, this throws instead of returning, so class initialization fails.
            if (!iterator2.hasNext()) {
                return DispatcherSupport.missingDispatcher$default((Throwable) null, (String) null, 3, (Object) null);
            }
            Object obj = iterator2.next();
            x_2 factory;
            if (!iterator2.hasNext()) {
                factory = (x_2) obj;
            } else {
                // Keep the first factory with the highest load priority
                int accumulator = ((x_2) obj).getLoadPriority();
                do {
                    Object e = iterator2.next();
                    int priority = ((x_2) e).getLoadPriority();
                    // A strict comparison keeps the earlier factory on ties. For example,
                    // priorities 0, 2, 2 pick the second factory.
                    if (accumulator < priority) {
                        obj = e;
                        accumulator = priority;
                    }
                } while (iterator2.hasNext());
                factory = (x_2) obj;
            }
            // The full list goes to the chosen factory, not just the winner.
            K0_2 mainDispatcher = DispatcherSupport.tryCreateDispatcher(factory, factories);
            if (mainDispatcher != null) {
                return mainDispatcher;
            }
            return DispatcherSupport.missingDispatcher$default((Throwable) null, (String) null, 3, (Object) null);
        } catch (Throwable t) {
            return DispatcherSupport.missingDispatcher$default(t, (String) null, 2, (Object) null);
        }
    }
}
