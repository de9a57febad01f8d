/*
 * Callbacks for bottom buttons. Only the next-button handler must be implemented, because the edit
 * and filled handlers default to empty static bodies.
 */
package app.locationtype;

public interface BottomButtonListener {
   default void onClickBottomEditButton() { BottomButtonListenerDefaults.onClickBottomEditButton(this); }

   void onClickBottomNextButton();

   default void onClickFilledButton() { BottomButtonListenerDefaults.onClickFilledButton(this); }

   /**
    * Both default bodies do nothing, so overriding is optional.
    */
   public abstract static class BottomButtonListenerDefaults {
      public static void onClickBottomEditButton(BottomButtonListener $this) {
      }

      public static void onClickFilledButton(BottomButtonListener $this) {
      }
   }
}
