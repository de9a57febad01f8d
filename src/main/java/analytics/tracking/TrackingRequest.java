/*
 * A Volley request that POSTs to a fixed tracking host and parses the reply as a JSONObject. The
 * JSON constructor stores the body text and leaves params null, while the Map constructor stores
 * params and leaves body null. getBody then picks whichever of the two is set.
 * parseNetworkResponse decodes the reply, and deliverResponse passes the parsed object to the
 * listener. Parse failures go to the error listener instead.
 */
package analytics.tracking;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;

class TrackingRequest extends Request {

  // <editor-fold defaultstate="collapsed" desc="Instance variables">
  private Map params;
  private Response.Listener listener;
  private String body;
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Constructors">
  /**
   * Creates a new request with the given body.
   */
  public TrackingRequest(
          String relativeUrl,
          JSONObject body,
          Response.Listener listener,
          Response.ErrorListener errorListener) {
    // 1 = POST
    super(1,
            buildUrl(relativeUrl),
            errorListener);
    // The body is serialised now, so later changes to the JSONObject do not reach the request.
    this.body = body.toString();
    this.listener = listener;
  }

  /**
   * Creates a new request with the given params.
   */
  public TrackingRequest(
          String relativeUrl,
          Map<String, String> params,
          Response.Listener listener,
          Response.ErrorListener errorListener) {
    // 1 = POST
    super(1,
            buildUrl(relativeUrl),
            errorListener);
    this.params = params;
    this.listener = listener;
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="URL">
  static String buildUrl(String relativeUrl) {
    // Relative paths are appended as they are; the callers' paths have no leading slash, and one
    // would produce a double slash.
    return "https://track.buzzvil.com/" + relativeUrl;
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Delivery">
  @Override
  protected void deliverResponse(Object response) {
    // The cast holds because parseNetworkResponse only returns success with a JSONObject.
    deliverJsonResponse((JSONObject) response);
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Params">
  @Override
  protected Map getParams() {
    return this.params;
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Body">
  @Override
  public byte[] getBody() {
    try {
      // When there is no JSON body, Volley's default getBody encodes getParams as the body, and
      // the Map constructor relies on this.
      return this.body == null ?
              super.getBody() :
              this.body.getBytes("utf-8");
    } catch (UnsupportedEncodingException uee) {
      VolleyLog.wtf(
              "Unsupported Encoding while trying to get the bytes of %s " +
                      "using %s",
              this.body, "utf-8");
      // Returning null leaves the request with no body.
      return null;
    } catch (AuthFailureError ae) {
      VolleyLog.e("AuthFailureError");
      return null;
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Response">
  @Override
  protected Response parseNetworkResponse(NetworkResponse response) {
    try {
      // The reply is decoded with the charset from the response headers. A reply that is not a
      // JSON object ends as a ParseError and reaches the error listener, not the listener.
      String jsonString = new String(response.data,
              com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.headers));
      return Response.success(new JSONObject(jsonString),
              com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
    } catch (UnsupportedEncodingException uee) {
      return Response.error(new ParseError(uee));
    } catch (JSONException je) {
      return Response.error(new ParseError(je));
    }
  }

  protected void deliverJsonResponse(JSONObject response) {
    this.listener.onResponse(response);
  }
  // </editor-fold>
}
