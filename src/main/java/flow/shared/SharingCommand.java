/*
 * The three commands a sharing policy can issue to start or stop sharing.
 */
package flow.shared;

public enum SharingCommand {
   START,
   STOP,
   STOP_AND_RESET_REPLAY_CACHE
}
