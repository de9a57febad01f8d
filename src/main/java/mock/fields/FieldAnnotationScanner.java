package mock.fields;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import Fj.a_2;

import oj.f_2;
import oj.h_2;
import oj.i_2;

public class FieldAnnotationScanner {

    private final Class targetClass;

    public FieldAnnotationScanner(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    /**
     * Scans only the fields declared on targetClass, so inherited fields are never checked. Fields
     * without h_2 are ignored.
     */
    private Set collectAnnotatedFields() {
        Set result = new HashSet();
        for (Field field : targetClass.getDeclaredFields()) {
            if (field.getAnnotation(h_2.class) == null) {
                continue;
            }
            // An h_2 field that also has i_2 or f_2 fails the whole scan; it is not skipped.
            assertNoUnsupportedAnnotations(field, i_2.class, f_2.class);
            result.add(field);
        }
        return result;
    }

    private static void assertNoUnsupportedAnnotations(Field field, Class... annotations) {
        for (Class annotation : annotations) {
            if (!field.isAnnotationPresent(annotation)) {
                continue;
            }
            throw a_2.unsupportedCombinationOfAnnotations(
                    annotation.getSimpleName(), h_2.class.getSimpleName());
        }
    }

    /**
     * Only adds to the caller's set and never removes anything from it.
     */
    public void addTo(Set<Field> fields) {
        fields.addAll(collectAnnotatedFields());
    }
}
