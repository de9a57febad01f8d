package graph.neighbors;

import g9.t0_2;

class GridNeighborsAdapter implements ga.b_2.d_2 {
   public static final GridNeighborsAdapter INSTANCE = new GridNeighborsAdapter();

   public GridNeighborsAdapter() {
   }

   @Override
   public Iterable getNeighbors(Object node) {
      // Unchecked cast: a node that is not a t0_2 throws ClassCastException.
      return M9.e_2.f((t0_2) node);
   }
}
