/*
 * Sends two kinds of tracking call, each from its own background thread: launch posts a JSON batch
 * of open events, and actionCompleted posts a form request for a reward result. init must run
 * first, because it creates the request queue, opens local storage and sets the app id that both
 * calls check. Persisted state in EventQueueStore links the calls. Launch events that get no
 * usable reply stay queued and go out with the next launch, and a failed reward request sets a
 * retry flag that the next init acts on. Once a reward reply with a code has been stored, later
 * actionCompleted calls do nothing.
 */
package analytics.tracking;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends app launch and action completed events to the tracking server.
 */
public class BuzzAnalytics {

  // <editor-fold defaultstate="collapsed" desc="Variables">
  static String appId = "";
  /**
   * Each flag is set before its worker thread starts and cleared by that thread once it finishes,
   * whether or not the request was queued. A call made while one is set is dropped, not queued.
   */
  static boolean launchInProgress;
  static boolean actionInProgress;
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Utility methods">
  static int currentTimestamp() {
    return nowSeconds();
  }

  private static int nowSeconds() {
    // Gives epoch seconds, truncated by integer division and then cast to int; for example, 12,345
    // ms gives 12.
    return (int) (System.currentTimeMillis() / 1000);
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Initialization">
  public static void init(Context context, String appId) {
    // The order matters here. The request queue and local store must exist before the retry below,
    // which reads stored flags and queues a request. appId is set before the retry so that
    // actionCompleted passes its own appId check.
    RequestManager.init(context);
    LocalStore.init(context, "BUZZVIL_CHECKER", false);
    BuzzAnalytics.appId = appId;

    // If the previous action result was not received, retry now.
    if (EventQueueStore.shouldRetry()) {
      Log.d("buzzad-analytics", "retry");
      actionCompleted(context);
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="User actions">
  /**
   * Sends an app launch event to the tracking server.
   */
  public static void launch(final Context context) {
    // appId starts as "" and only init sets it, so an empty value means RequestManager may still
    // have no instance to queue on.
    if (BuzzAnalytics.appId.equals("")) {
      Log.e("buzzad-analytics",
              "You must call init(Context, String) before launch(Context)");
      return;
    }

    if(!launchInProgress) {
      launchInProgress = true;
      try {
        new Thread(new Runnable() {
          public void run() {
            try {
              final String id = AdvertisingIdFetcher.getId(context);

              // Without an id, nothing is sent or queued, and the finally block still clears the
              // in-progress flag.
              if (id == null) {
                Log.e("buzzad-analytics", "Google Advertising Identifier is null");
                return;
              }

              // The stored value is 1 until the first launch builds its request, and 0 after that.
              final int firstCall = EventQueueStore.getFirstCallFlag();

              // Construct new Event object
              final JSONObject event = new JSONObject()
                      .put("event_at", currentTimestamp())
                      .put("is_first", firstCall)
                      .put("action", "open");

              // Append the new event to the queued events and build the request body
              JSONObject params = new JSONObject();
              // Stored events from earlier launches that got no usable reply are sent again in the
              // same batch as the new one.
              JSONArray data = EventQueueStore.getEventQueue();
              data.put(event);
              params.put("data", data);
              params.put("ifa", id);
              params.put("client_at", currentTimestamp());
              params.put("app_id", appId);
              params.put("os", "android");
              params.put("version", 1010);
              params.put("package", context.getPackageName());

              // Later events are no longer flagged as first.
              if (firstCall == 1) {
                // The flag is cleared as soon as the request is built, not when it succeeds. A
                // failed first launch therefore keeps is_first 1 in its queued copy, while later
                // events carry 0.
                EventQueueStore.markFirstCallDone();
              }

              RequestManager.addRequest(new TrackingRequest(
                      "tracking/sdk/batch_event/",
                      params,
                      new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                          // The raw listener receives an Object. The cast holds because
                          // parseNetworkResponse only succeeds with a JSONObject.
                          onResponse((JSONObject) response);
                        }

                        public void onResponse(JSONObject response) {
                          // API call succeeded, clear current event queue.
                          if (response.has("code")) {
                            Log.d("buzzad-analytics", "api call success");
                            if (response.optString("code", "0").equals("200")) {
                              Log.d("buzzad-analytics", "reward is received");
                            } else {
                              Log.d("buzzad-analytics", String.format("reward is not yet received(code:%s)", response.optString("code", "0")));
                            }
                            // Any reply carrying a code, even one other than 200, counts as
                            // delivered and drops the whole stored queue, including the events
                            // that were just resent.
                            EventQueueStore.clearEventQueue();
                          } else {
                            //  API call was accepted but did not return expected JSON result, enqueue event.
                            Log.d("buzzad-analytics", "api call fail");
                            // Only the new event is appended, and the earlier ones were never
                            // removed. The queue therefore keeps growing until a reply with a code
                            // arrives.
                            EventQueueStore.enqueueEvent(event);
                          }
                        }
                      },
                      new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                          // API call failed, enqueue event.
                          error.printStackTrace();
                          Log.d("buzzad-analytics", "api call fail");
                          EventQueueStore.enqueueEvent(event);
                        }
                      }));

              launchInProgress = false;
            } catch (Exception ex) {
              ex.printStackTrace();
            } finally {
              launchInProgress = false;
            }
          }
        }).start();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Sends an action completed event to request a reward.
   */
  public static void actionCompleted(final Context context) {
    // This check comes before the appId check. Once a reply with a code has been marked, every
    // later call returns here at once.
    if (EventQueueStore.isResultReceived()) {
      return;
    }

    if (BuzzAnalytics.appId.equals("")) {
      Log.e("buzzad-analytics",
              "You must call init(Context, String) before actionCompleted(Context)");
      return;
    }

    if(!actionInProgress) {
      actionInProgress = true;
      try {
        new Thread(new Runnable() {
          public void run() {
            try {
              final String id = AdvertisingIdFetcher.getId(context);

              // A null id returns before any request is made, so the retry flag is left as it was.
              if (id == null) {
                Log.e("buzzad-analytics", "Google Advertising Identifier is null");
                return;
              }

              // These are sent as form params rather than JSON, so the version number goes in as
              // the string "1010".
              Map<String, String> params = new HashMap<String, String>();
              params.put("app_id", appId);
              params.put("os", "android");
              params.put("version", Integer.toString(1010));
              params.put("ifa", id);
              params.put("package", context.getPackageName());

              RequestManager.addRequest(new TrackingRequest(
                      "action/pb/cpe/",
                      params,
                      new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                          onResponse((JSONObject) response);
                        }

                        public void onResponse(JSONObject response) {
                          Log.d("buzzad-analytics", "api call success");
                          if (response.has("code")) {
                            // Any reply with a code ends the reward flow, whether or not the code
                            // is 200: later calls return early and init stops retrying.
                            EventQueueStore.markResultReceived();
                            EventQueueStore.setNeedRetry(false);

                            if (response.optString("code", "0").equals("200")) {
                              Log.d("buzzad-analytics", "reward is received");
                            } else {
                              Log.d("buzzad-analytics", String.format("reward is not received(code:%s)", response.optString("code", "0")));
                            }
                          } else {
                            // A reply without a code, like the error path below, leaves
                            // result_received unset and asks the next init to retry.
                            EventQueueStore.setNeedRetry(true);
                          }
                        }
                      },
                      new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                          error.printStackTrace();
                          Log.d("buzzad-analytics", "fail");
                          EventQueueStore.setNeedRetry(true);
                        }
                      }));
              actionInProgress = false;
            } catch (Exception ex) {
              ex.printStackTrace();
            } finally {
              actionInProgress = false;
            }
          }
        }).start();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }
  // </editor-fold>
}
