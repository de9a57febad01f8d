/*
 * Callback contract for switching a loading state and setting the progress bar color.
 */
package app.webview;

import app.util.ThemeColor;

public interface ProgressView {
    public abstract void isLoading(boolean loading);

    public abstract void setProgressbarColor(ThemeColor themeColor);
}
