package I9;

import g9.H_2;

public interface u_2 {
    /**
     * Single-method lookup keyed by an H_2 descriptor, returning a g9.e_2.
     */
    g9.e_2 findEnumEntriesClass(H_2 descriptor);
}
