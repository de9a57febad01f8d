/*
 * Lets the base fragment inject a ReservationSuccessDialog after casting its generated component
 * to this type.
 */
package reservationsuccess;

public interface ReservationSuccessDialogInjector {

    void injectReservationSuccessDialog(ReservationSuccessDialog fragment);
}
