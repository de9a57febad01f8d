/*
 * Gathers the mocks and spies already held by fields declared directly on targetClass, reading
 * their values from target. addPreparedMocks reads every declared field and filters each value
 * through filterMockValue. It adds the surviving values to the caller's set; inherited fields are
 * not read.
 */
package mock.fields;

import org.mockito.internal.util.MockUtil;

import org.mockito.internal.util.collections.Sets;

import org.mockito.internal.util.reflection.FieldReader;

import java.lang.reflect.Field;
import java.util.Set;

import org.mockito.Mock;
import org.mockito.Spy;

public class PreparedMockCollector {

    private final Object target;
    private final Class targetClass;

    public PreparedMockCollector(Object target, Class<?> targetClass) {
        this.target = target;
        this.targetClass = targetClass;
    }

    private boolean isMockOrSpy(Object instance) {
        return MockUtil.isMock(instance) || MockUtil.isSpy(instance);
    }

    private boolean isAnnotatedForInjection(Field field) {
        return field.isAnnotationPresent(Spy.class) || field.isAnnotationPresent(Mock.class);
    }

    // Annotated fields keep their value; other fields count only when they hold a mock or spy, else null.
    private Object filterMockValue(Object fieldValue, Field field) {
        if (isAnnotatedForInjection(field)) {
            return fieldValue;
        } else if (isMockOrSpy(fieldValue)) {
            // Passes the field name to Mockito's renaming; for example, a mock held in a field
            // named repo may take the name repo.
            MockUtil.maybeRedefineMockName(fieldValue, field.getName());
            return fieldValue;
        }
        return null;
    }

    private Set collectMockFields() {
        // A mock-safe set avoids relying on the mocks' own equals and hashCode, which may be
        // stubbed.
        Set<Object> result = Sets.newMockSafeHashSet();
        for (Field field : targetClass.getDeclaredFields()) {
            FieldReader reader = new FieldReader(target, field);
            Object preparedMock = filterMockValue(reader.read(), field);
            // Drops nulls, which covers an unassigned annotated field and any non-mock value.
            if (preparedMock != null) {
                result.add(preparedMock);
            }
        }
        return result;
    }

    public void addPreparedMocks(Set<Object> mocks) {
        mocks.addAll(collectMockFields());
    }
}
