package graph.neighbors;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

class GridNeighborsAdapter implements kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors {
   public static final GridNeighborsAdapter INSTANCE = new GridNeighborsAdapter();

   public GridNeighborsAdapter() {
   }

   @Override
   public Iterable getNeighbors(Object node) {
      // Unchecked cast: a node that is not a ValueParameterDescriptor throws ClassCastException.
      return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.f((ValueParameterDescriptor) node);
   }
}
