package analytics.tracking;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

/**
 * Holds one process-wide RequestQueue behind a static instance.
 */
class RequestManager {

  // <editor-fold defaultstate="collapsed" desc="Fields">
  private static RequestManager instance;
  private RequestQueue requestQueue;
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Set up">
  /**
   * Default private constructor.
   *
   * @param context the context for app.
   */
  private RequestManager(Context context) {
    this.requestQueue = Volley.newRequestQueue(context);
  }

  /**
   * Initializes the singleton instance.
   *
   * @param context the context for app.
   */
  static void init(Context context) {
    // Each call replaces the instance with a new queue. Requests already added stay on the
    // previous queue.
    instance = new RequestManager(context);
  }

  /**
   * Returns the singleton instance.
   *
   * @return the singleton instance.
   */
  static RequestManager getInstance() {
    return instance;
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Getter">
  RequestQueue getRequestQueue() {
    return this.requestQueue;
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Helper methods">
  /**
   * Adds the given request to request queue.
   *
   * @param request the request to be executed.
   */
  static void addRequest(Request request) {
    // instance is null until init runs, so calling this earlier throws NullPointerException.
    getInstance().getRequestQueue().add(request);
  }
  // </editor-fold>
}
