/*
 * Dagger factory whose get() returns the call-center number from CallCenterProvider.INSTANCE.
 * create() always hands back the one holder instance.
 */
package di2;

public final class CallCenterNumberProvider implements dagger.internal.Factory {

    public static CallCenterNumberProvider create() {
        return Holder.INSTANCE;
    }

    public static String provideCallCenterNumber() {
        // checkNotNullFromProvides throws if the provider yields null, so callers never receive
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CallCenterProvider.INSTANCE.provideCallCenterNumber());
    }

    @Override
    public String get() {
        return provideCallCenterNumber();
    }

    // Lazily created shared instance.
    private abstract static class Holder {
        static final CallCenterNumberProvider INSTANCE = new CallCenterNumberProvider();
    }
}
