/*
 * Listener for web view events: close, page start and finish by URL, errors by code, and received
 * titles.
 */
package kr.co.prinovo.common.base;

public interface WebViewCallback {
    void onCloseWebView();

    void onPageStarted(String url);

    void onPageFinished(String url);

    void onReceivedError(Integer errorCode);

    void onReceivedTitle(String title);
}
