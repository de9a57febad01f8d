package app.inject.filter;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

/**
 * Filters the candidates for injection into a field.
 */
public interface CandidateFilter {
    /**
     * Implementations narrow the candidates and may pass them on to a delegate; returning nop
     * means nothing is injected.
     */
    InjectionCandidate filterCandidate(Collection<Object> candidates, Field field, List<Field> allRequiredFields, Object injectee);
}
