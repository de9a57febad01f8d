package feature.media;

import kr.co.prinovo.media.ui.submit.image.ImageSubmitActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ImageSubmitComponent {
  void injectImageSubmitActivity(ImageSubmitActivity imageSubmitActivity);
}
