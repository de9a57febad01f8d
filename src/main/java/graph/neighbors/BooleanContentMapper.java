/*
 * Function adapter that passes its fixed flag and the argument, cast to CallableMemberDescriptor,
 * to a Kotlin reflection descriptor helper; any other argument type throws ClassCastException.
 */
package graph.neighbors;

import kotlin.jvm.functions.Function1;

class BooleanContentMapper implements Function1 {
   private final boolean $flag;

   public BooleanContentMapper(boolean flag) {
      this.$flag = flag;
   }

   @Override
   public Object invoke(Object it) {
      return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.h(this.$flag, (kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) it);
   }
}
