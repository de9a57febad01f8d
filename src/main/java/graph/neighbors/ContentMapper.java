package graph.neighbors;

import kotlin.jvm.functions.Function1;

import g9.m_2;

class ContentMapper implements Function1 {
   public static final ContentMapper INSTANCE = new ContentMapper();

   public ContentMapper() {
   }

   @Override
   public Object invoke(Object it) {
      // Unchecked cast: an argument that is not an m_2 throws ClassCastException.
      return M9.e_2.a((m_2) it);
   }
}
