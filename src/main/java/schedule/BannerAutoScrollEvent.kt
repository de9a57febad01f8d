package schedule

/** Posted on the app's event bus to let the home banners scroll by themselves again. */
object BannerAutoScrollEvent
