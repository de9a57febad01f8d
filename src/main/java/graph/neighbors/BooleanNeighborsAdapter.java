package graph.neighbors;

class BooleanNeighborsAdapter implements ga.b_2.d_2 {
   /**
    * Fixed at construction and passed with every neighbor lookup.
    */
   private final boolean $flag;

   public BooleanNeighborsAdapter(boolean flag) {
      this.$flag = flag;
   }

   @Override
   public Iterable getNeighbors(Object node) {
      return M9.e_2.g(this.$flag, (g9.b_2) node);
   }
}
