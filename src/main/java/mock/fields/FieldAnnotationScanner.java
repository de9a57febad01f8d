package mock.fields;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.mockito.internal.exceptions.Reporter;

import org.mockito.Captor;
import org.mockito.InjectMocks;
import org.mockito.Mock;

public class FieldAnnotationScanner {

    private final Class targetClass;

    public FieldAnnotationScanner(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    /**
     * Scans only the fields declared on targetClass, so inherited fields are never checked. Fields
     * without InjectMocks are ignored.
     */
    private Set collectAnnotatedFields() {
        Set result = new HashSet();
        for (Field field : targetClass.getDeclaredFields()) {
            if (field.getAnnotation(InjectMocks.class) == null) {
                continue;
            }
            // An InjectMocks field that also has Mock or Captor fails the whole scan; it is not skipped.
            assertNoUnsupportedAnnotations(field, Mock.class, Captor.class);
            result.add(field);
        }
        return result;
    }

    private static void assertNoUnsupportedAnnotations(Field field, Class... annotations) {
        for (Class annotation : annotations) {
            if (!field.isAnnotationPresent(annotation)) {
                continue;
            }
            throw Reporter.unsupportedCombinationOfAnnotations(
                    annotation.getSimpleName(), InjectMocks.class.getSimpleName());
        }
    }

    /**
     * Only adds to the caller's set and never removes anything from it.
     */
    public void addTo(Set<Field> fields) {
        fields.addAll(collectAnnotatedFields());
    }
}
