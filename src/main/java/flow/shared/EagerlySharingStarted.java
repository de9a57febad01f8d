/*
 * A sharing policy whose command ignores subscriptionCount and emits exactly one START.
 */
package flow.shared;

final class EagerlySharingStarted implements SharingStarted {
   public EagerlySharingStarted() {
   }

   @Override
   public Flow command(StateFlow subscriptionCount) {
      return FlowKt.flowOf(SharingCommand.START);
   }

   @Override
   public String toString() {
      return "SharingStarted.Eagerly";
   }
}
