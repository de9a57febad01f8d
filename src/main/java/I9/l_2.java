/*
 * Orders Kotlin reflection declaration descriptors, exposed through the single INSTANCE because
 * the constructor is private. compare calls a, which ranks each side by kind through b and then
 * breaks ties by name. compare then maps a tie that is still unresolved (null) to zero. The
 * comparator has no fields, so one instance serves every sort.
 */
package I9;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

import java.util.Comparator;

public class l_2 implements Comparator {
    public static final l_2 INSTANCE = new l_2();

    private l_2() {
    }

    /**
     * Returns a signed difference, or null once kind and name both tie; compare turns that null
     * into 0. The call b(b) runs the ranking method on the parameter named b.
     */
    private static Integer a(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor a, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor b) {
        // Ranks are 0..8, so this cannot overflow. An enum entry (8) against a kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor (7) gives 7
        // - 8 = -1, so the entry sorts first.
        int byKind = b(b) - b(a);
        if (byKind != 0) {
            return byKind;
        }

        // Two descriptors accepted by i_2.isEnumEntry compare equal without checking names, so a
        // stable sort keeps their input order.
        if (i_2.isEnumEntry(a) && i_2.isEnumEntry(b)) {
            return 0;
        }

        // Only reached for two descriptors of equal rank that are not enum entries.
        int byName = a.getName().compareTo(b.getName());
        if (byName != 0) {
            return byName;
        }

        return null;
    }

    // Higher-ranked kinds sort first; a member without an extension receiver outranks one with it.
    private static int b(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor descriptor) {
        if (i_2.isEnumEntry(descriptor)) {
            return 8;
        }
        if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor) {
            return 7;
        }
        if (descriptor instanceof PropertyDescriptor) {
            return ((PropertyDescriptor) descriptor).getExtensionReceiverParameter() == null ? 6 : 5;
        }
        if (descriptor instanceof FunctionDescriptor) {
            return ((FunctionDescriptor) descriptor).getExtensionReceiverParameter() == null ? 4 : 3;
        }
        if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) {
            return 2;
        }
        if (descriptor instanceof TypeAliasDescriptor) {
            return 1;
        }
        return 0;
    }

    @Override
    public int compare(Object a, Object b) {
        // Raw Comparator entry; an argument that is not a DeclarationDescriptor throws
        // ClassCastException here.
        return compare((kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) a, (kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) b);
    }

    public int compare(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor a, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor b) {
        Integer compareDescriptors = a(a, b);
        return compareDescriptors != null ? compareDescriptors : 0;
    }
}
