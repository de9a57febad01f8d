package graph.neighbors;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

class ContentMapper implements Function1 {
   public static final ContentMapper INSTANCE = new ContentMapper();

   public ContentMapper() {
   }

   @Override
   public Object invoke(Object it) {
      // Unchecked cast: an argument that is not an DeclarationDescriptor throws ClassCastException.
      return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.a((DeclarationDescriptor) it);
   }
}
