package app.inject.filter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An {@link CandidateFilter} that checks if mock classes are compatible with the field class
 */
public class TypeCompatibilityFilter implements CandidateFilter {
    private final CandidateFilter delegate;

    /**
     * Constructs an {@code TypeCompatibilityFilter} with the specified delegate filter;
     * @param delegate the delegate filter
     */
    public TypeCompatibilityFilter(CandidateFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public InjectionCandidate filterCandidate(Collection<Object> mocks, Field field, List<Field> allRequiredFields, Object injectee) {
        // The delegate receives this list even when it is empty.
        List<Object> filteredMocks = new ArrayList<>();
        for (Object mock: mocks) {
            // Keeps mocks whose runtime class fits the field's declared type, e.g. an ArrayList
            // mock for a List field. A primitive field type never matches, since getClass never
            // returns a primitive class.
            if(field.getType().isAssignableFrom(mock.getClass())) {
                filteredMocks.add(mock);
            }
        }
        return delegate.filterCandidate(filteredMocks, field, allRequiredFields, injectee);
    }
}
