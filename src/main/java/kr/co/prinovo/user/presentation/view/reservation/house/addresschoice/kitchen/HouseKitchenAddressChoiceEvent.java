package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen;

/**
 * One-shot UI events for the kitchen address choice screen. Every variant is a singleton with a
 * private constructor, so handlers match on type, not state.
 */
public interface HouseKitchenAddressChoiceEvent {
  final class Next implements HouseKitchenAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseKitchenAddressChoiceEvent.Next INSTANCE = new HouseKitchenAddressChoiceEvent.Next();

    private Next() {
    }

    /**
     * Any two instances of a variant are equal, which matches there being only INSTANCE.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseKitchenAddressChoiceEvent.Next)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The constant hash is consistent with equals, since every instance of this variant is
      // equal.
      return -171955033;
    }

    @Override
    public String toString() {
      // Only the simple name is given, so logs cannot tell this Next apart from the full address
      // screen's Next.
      return "Next";
    }
  }

  final class Refresh implements HouseKitchenAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseKitchenAddressChoiceEvent.Refresh INSTANCE = new HouseKitchenAddressChoiceEvent.Refresh();

    private Refresh() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseKitchenAddressChoiceEvent.Refresh)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 422061223;
    }

    @Override
    public String toString() {
      return "Refresh";
    }
  }

  final class ShowConfirmDialog implements HouseKitchenAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseKitchenAddressChoiceEvent.ShowConfirmDialog INSTANCE = new HouseKitchenAddressChoiceEvent.ShowConfirmDialog();

    private ShowConfirmDialog() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseKitchenAddressChoiceEvent.ShowConfirmDialog)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -1313449225;
    }

    @Override
    public String toString() {
      return "ShowConfirmDialog";
    }
  }

  /**
   * The full address screen calls this ShowNotOpenedSnackbar. Shared handling must use each
   * interface's own class names.
   */
  final class ShowSnackbarNotOpened implements HouseKitchenAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseKitchenAddressChoiceEvent.ShowSnackbarNotOpened INSTANCE = new HouseKitchenAddressChoiceEvent.ShowSnackbarNotOpened();

    private ShowSnackbarNotOpened() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseKitchenAddressChoiceEvent.ShowSnackbarNotOpened)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -1532764954;
    }

    @Override
    public String toString() {
      return "ShowSnackbarNotOpened";
    }
  }

  /**
   * The full address screen calls this ShowNotSelectedSnackbar. Shared handling must use each
   * interface's own class names.
   */
  final class ShowSnackbarNotSelected implements HouseKitchenAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseKitchenAddressChoiceEvent.ShowSnackbarNotSelected INSTANCE = new HouseKitchenAddressChoiceEvent.ShowSnackbarNotSelected();

    private ShowSnackbarNotSelected() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseKitchenAddressChoiceEvent.ShowSnackbarNotSelected)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 1882381272;
    }

    @Override
    public String toString() {
      return "ShowSnackbarNotSelected";
    }
  }

  /**
   * Vibrate has the same name in both screens' interfaces, but the two are separate types and
   * never equal each other.
   */
  final class Vibrate implements HouseKitchenAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseKitchenAddressChoiceEvent.Vibrate INSTANCE = new HouseKitchenAddressChoiceEvent.Vibrate();

    private Vibrate() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseKitchenAddressChoiceEvent.Vibrate)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -212072645;
    }

    @Override
    public String toString() {
      return "Vibrate";
    }
  }
}
