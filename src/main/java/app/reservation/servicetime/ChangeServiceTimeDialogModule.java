/*
 * Holds one static flag method, which always returns true.
 */
package app.reservation.servicetime;

public abstract class ChangeServiceTimeDialogModule {

    public static boolean provide(){
        return true;
    }
}
