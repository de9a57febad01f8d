/*
 * DFS neighbour source that casts each node to CallableMemberDescriptor and returns the Iterable
 * that a Kotlin reflection descriptor helper computes from the stored flag and that node.
 */
package graph.neighbors;

class BooleanNeighborsAdapter implements kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors {
   private final boolean $flag;

   public BooleanNeighborsAdapter(boolean flag) {
      this.$flag = flag;
   }

   @Override
   public Iterable getNeighbors(Object node) {
      return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.g(this.$flag, (kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) node);
   }
}
