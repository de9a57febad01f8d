package app.inject.filter;

/**
 * Injection candidate created by the filter chain.
 */
public interface InjectionCandidate {

    /**
     * Nop implementation of Injection candidate.
     */
    public static final InjectionCandidate nop = new InjectionCandidate() {
        // One shared instance, so callers can compare a result against nop by identity.
        @Override
        public Object thenInject() {
            return null;
        }
    };

    /**
     * Perform the injection of the selected injection candidate.
     *
     * @return The mock injected, null if the injection was a no op.
     */
    Object thenInject();

}
