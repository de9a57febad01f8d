package slideshow;

import kr.co.prinovo.media.ui.slide.ImageSlideActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ImageSlideComponent {
  void injectImageSlideActivity(ImageSlideActivity imageSlideActivity);
}
