/*
 * Three click callbacks; only onClickCancel also receives a checked flag.
 */
package app.reservation.house2;

public interface ScheduleChangeListener {
    void onClickCancel(boolean checked);

    void onClickChangeManager();

    void onClickChangeTime();
}
