/*
 * State holder for WelfareBusinessGlobalState, starting from a newly constructed default state.
 */
package app.welfare.verify;

import app.common.StateHolder;

public final class WelfareViewModel extends StateHolder<WelfareBusinessGlobalState> {
   public static final int $stable = 0;

   public WelfareViewModel() {
      super(new WelfareBusinessGlobalState());
   }
}
