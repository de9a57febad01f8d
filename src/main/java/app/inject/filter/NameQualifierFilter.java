package app.inject.filter;

import org.mockito.internal.util.MockUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Narrows several candidates down to the mocks named like the field before handing them to the delegate.
 */
public class NameQualifierFilter implements CandidateFilter {
    private final CandidateFilter delegate;

    public NameQualifierFilter(CandidateFilter delegate) {
        this.delegate = delegate;
    }

    /**
     * Tells whether another required field has the same type as the field and the name of the first candidate.
     */
    private boolean hasSameNamedOther(Collection<Object> candidates, Field field, List<Field> allRequiredFields) {
        // Reads only the first candidate. The caller passes exactly one, and an empty collection
        // would throw NoSuchElementException here.
        String fieldName = MockUtil.getMockName(candidates.iterator().next()).toString();
        for (Field otherField : allRequiredFields) {
            // The field itself is skipped so it never matches its own name.
            if(otherField.equals(field)) {
                continue;
            }
            if (otherField.getType().equals(field.getType()) && otherField.getName().equals(fieldName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps mocks whose name exactly equals the field name. The result may be empty, and the
     * delegate still receives it.
     */
    private List filterByFieldName(Collection<Object> mocks, Field field) {
        List selectedMocks = new ArrayList();
        for (Object mock : mocks) {
            if(field.getName().equals(MockUtil.getMockName(mock).toString())) {
                selectedMocks.add(mock);
            }
        }
        return selectedMocks;
    }

    private boolean hasMultipleCandidates(Collection<Object> mocks) {
        return mocks.size() > 1;
    }

    @Override
    public InjectionCandidate filterCandidate(Collection<Object> mocks, Field field, List<Field> allRequiredFields, Object injectee) {
        // the single candidate belongs to another field of the same type and name, so nothing is injected here
        if (mocks.size() == 1 && hasSameNamedOther(mocks, field, allRequiredFields)) {
            return InjectionCandidate.nop;
        }
        // Only two or more candidates are narrowed by name; zero or one pass through unchanged.
        // Example: mocks named a and b for field b leave just b.
        return delegate.filterCandidate(hasMultipleCandidates(mocks) ? filterByFieldName(mocks, field) : mocks, field, allRequiredFields, injectee);
    }
}
