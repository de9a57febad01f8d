package I9;

import g9.A_2;
import g9.Z_2;
import g9.l0_2;

import java.util.Comparator;

/**
 * Sorts by kind rank, highest first, then by name; two enum entries always compare equal.
 */
public class l_2 implements Comparator {
    public static final l_2 INSTANCE = new l_2();

    private l_2() {
    }

    private static Integer a(g9.m_2 a, g9.m_2 b) {
        // Ranks are 0..8, so this cannot overflow. An enum entry (8) against a g9.l_2 (7) gives 7
        // - 8 = -1, so the entry sorts first.
        int byKind = b(b) - b(a);
        if (byKind != 0) {
            return byKind;
        }

        if (i_2.isEnumEntry(a) && i_2.isEnumEntry(b)) {
            return 0;
        }

        int byName = a.getName().compareTo(b.getName());
        if (byName != 0) {
            return byName;
        }

        // Null means kind and name both tie; compare maps it to 0.
        return null;
    }

    // Higher-ranked kinds sort first; a member without an extension receiver outranks one with it.
    private static int b(g9.m_2 descriptor) {
        if (i_2.isEnumEntry(descriptor)) {
            return 8;
        }
        if (descriptor instanceof g9.l_2) {
            return 7;
        }
        if (descriptor instanceof Z_2) {
            return ((Z_2) descriptor).getExtensionReceiverParameter() == null ? 6 : 5;
        }
        if (descriptor instanceof A_2) {
            return ((A_2) descriptor).getExtensionReceiverParameter() == null ? 4 : 3;
        }
        if (descriptor instanceof g9.e_2) {
            return 2;
        }
        if (descriptor instanceof l0_2) {
            return 1;
        }
        return 0;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compare((g9.m_2) obj, (g9.m_2) obj2);
    }

    public int compare(g9.m_2 a, g9.m_2 b) {
        Integer compareDescriptors = a(a, b);
        return compareDescriptors != null ? compareDescriptors : 0;
    }
}
