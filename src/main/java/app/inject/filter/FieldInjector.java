package app.inject.filter;

import org.mockito.internal.exceptions.Reporter;
import org.mockito.internal.util.reflection.BeanPropertySetter;
import org.mockito.internal.util.reflection.FieldSetter;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

/**
 * {@link CandidateFilter} that injects the candidate when exactly one is left.
 */
public class FieldInjector implements CandidateFilter {

    /**
     * Injects the only candidate through a property setter, or directly into the field when no setter applies;
     * with any other number of candidates nothing is done.
     */
    @Override
    public InjectionCandidate filterCandidate(final Collection<Object> mocks, final Field field, final List<Field> allRequiredFields, final Object injectee) {
        Object mockToInject = null;
        if (mocks.size() == 1) {
            mockToInject = mocks.iterator().next();
            // mockToInject is reassigned, so it is not effectively final; these copies let the
            // anonymous class capture it.
            final Object finalInjectee = injectee;
            final Object finalMockToInject = mockToInject;
            // Nothing is written until thenInject runs; the returned candidate defers the write.
            return new InjectionCandidate() {
                @Override
                public Object thenInject() {
                    try {
                        BeanPropertySetter propertySetter = new BeanPropertySetter(finalInjectee, field);
                        // A false result means no usable setter was found, so the field is written
                        // directly.
                        if (!propertySetter.set(finalMockToInject)) {
                            FieldSetter.setField(finalInjectee, field, finalMockToInject);
                        }
                        return finalMockToInject;
                    } catch (RuntimeException e) {
                        // A runtime failure from either path is rethrown as Mockito's
                        // cannot-inject error, naming the field and the mock.
                        throw Reporter.cannotInjectDependency(field, finalMockToInject, e);
                    }
                }
            };
        } else {
            return InjectionCandidate.nop;
        }
    }
}
