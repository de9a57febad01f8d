/*
 * Stateless DFS neighbor provider shared as INSTANCE; a node's neighbors come from u_2.z after
 * casting the node to CallableMemberDescriptor.
 */
package app.invocation;

class r_2 implements kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors {

    public static final r_2 INSTANCE = new r_2();

    public r_2() {}

    @Override
    public Iterable getNeighbors(Object node) {
        return u_2.z((kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) node);
    }
}
