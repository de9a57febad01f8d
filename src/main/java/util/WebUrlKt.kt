package util

/** True for null, empty or whitespace-only text (the web view's last url before any load). */
fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

/** True for the app's own deep-link scheme, which the web view hands to the system instead of loading. */
fun isCleaninglabScheme(url: String): Boolean = url.startsWith("prinovo-user:")
