/*
 * Keeps the launch event queue and three flags in LocalStore under fixed keys. The queue is one
 * string of JSON objects joined by ";". enqueueEvent appends to it, getEventQueue splits and
 * parses it, and clearEventQueue resets it to empty.
 */
package analytics.tracking;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Local storage helpers for the event queue and request state.
 */
abstract class EventQueueStore {

  static void clearEventQueue() {
    LocalStore.putString("event_queue", "");
  }

  static JSONArray getEventQueue() {
    String eventsStr = LocalStore.getString("event_queue", null);
    JSONArray json = new JSONArray();

    if (eventsStr != null && !eventsStr.equals("")) {
      // A stored "{a};{b}" becomes two array entries. An entry that fails to parse is logged and
      // skipped, so the rest still load.
      String[] events = eventsStr.split(";");
      for (String event : events) {
        try {
          JSONObject ev = new JSONObject(event);
          json.put(ev);
        } catch (JSONException jex) {
          Log.e("getEventQueue", "error parsing JSON");
        }
      }
    }

    return json;
  }

  static int getFirstCallFlag() {
    // Defaults to 1 when nothing is stored, so the first launch reports is_first 1.
    return LocalStore.getInt("first_call", 1);
  }

  static boolean shouldRetry() {
    return LocalStore.getBoolean("need_retry", false);
  }

  static boolean isResultReceived() {
    return LocalStore.getBoolean("result_received", false);
  }

  static void markResultReceived() {
    LocalStore.putBoolean("result_received", true);
  }

  static void enqueueEvent(JSONObject event) {
    String eventsStr = LocalStore.getString("event_queue", null);

    // If storage is null or empty, the string starts with this event; otherwise it becomes the old
    // string + ";" + the event.
    if (eventsStr != null) {
      if (eventsStr.equals("")) {
        eventsStr = event.toString();
      } else {
        eventsStr = eventsStr.concat(";").concat(event.toString());
      }

        LocalStore.putString("event_queue", eventsStr);
    } else {
      LocalStore.putString("event_queue", event.toString());
    }
  }

  static void markFirstCallDone() {
    LocalStore.putInt("first_call", 0);
  }

  static void setNeedRetry(boolean flag) {
    LocalStore.putBoolean("need_retry", flag);
  }
}
