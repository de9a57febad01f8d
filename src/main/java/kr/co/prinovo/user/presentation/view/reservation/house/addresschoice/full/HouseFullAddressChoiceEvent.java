package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full;

/**
 * One-shot UI events for the full address choice screen. Each variant has a private constructor
 * and a single INSTANCE, so callers compare or switch on type.
 */
public interface HouseFullAddressChoiceEvent {
  final class Next implements HouseFullAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseFullAddressChoiceEvent.Next INSTANCE = new HouseFullAddressChoiceEvent.Next();

    private Next() {
    }

    /**
     * Any two instances of a variant are equal, which matches there being only INSTANCE.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseFullAddressChoiceEvent.Next)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // This is a fixed value, so it stays consistent with equals, which treats all instances as
      // equal.
      return -1745402907;
    }

    @Override
    public String toString() {
      // This gives only the simple name. Logs cannot tell this Next apart from the kitchen
      // screen's Next.
      return "Next";
    }
  }

  final class Refresh implements HouseFullAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseFullAddressChoiceEvent.Refresh INSTANCE = new HouseFullAddressChoiceEvent.Refresh();

    private Refresh() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseFullAddressChoiceEvent.Refresh)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 1109515433;
    }

    @Override
    public String toString() {
      return "Refresh";
    }
  }

  final class ShowConfirmDialog implements HouseFullAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseFullAddressChoiceEvent.ShowConfirmDialog INSTANCE = new HouseFullAddressChoiceEvent.ShowConfirmDialog();

    private ShowConfirmDialog() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseFullAddressChoiceEvent.ShowConfirmDialog)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 1102280825;
    }

    @Override
    public String toString() {
      return "ShowConfirmDialog";
    }
  }

  /**
   * The kitchen screen names this event ShowSnackbarNotOpened, so code handling both screens must
   * use each interface's own names.
   */
  final class ShowNotOpenedSnackbar implements HouseFullAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseFullAddressChoiceEvent.ShowNotOpenedSnackbar INSTANCE = new HouseFullAddressChoiceEvent.ShowNotOpenedSnackbar();

    private ShowNotOpenedSnackbar() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseFullAddressChoiceEvent.ShowNotOpenedSnackbar)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 193744402;
    }

    @Override
    public String toString() {
      return "ShowNotOpenedSnackbar";
    }
  }

  /**
   * The kitchen screen names this event ShowSnackbarNotSelected, so code handling both screens
   * must use each interface's own names.
   */
  final class ShowNotSelectedSnackbar implements HouseFullAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseFullAddressChoiceEvent.ShowNotSelectedSnackbar INSTANCE = new HouseFullAddressChoiceEvent.ShowNotSelectedSnackbar();

    private ShowNotSelectedSnackbar() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseFullAddressChoiceEvent.ShowNotSelectedSnackbar)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -168045244;
    }

    @Override
    public String toString() {
      return "ShowNotSelectedSnackbar";
    }
  }

  final class Vibrate implements HouseFullAddressChoiceEvent {
    public static final int $stable = 0;

    public static final HouseFullAddressChoiceEvent.Vibrate INSTANCE = new HouseFullAddressChoiceEvent.Vibrate();

    private Vibrate() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HouseFullAddressChoiceEvent.Vibrate)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 475381565;
    }

    @Override
    public String toString() {
      return "Vibrate";
    }
  }
}
