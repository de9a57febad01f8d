/*
 * Abstract binding for the layout LayoutIds.view_video_chat_message. It holds typed references to
 * the video message's views, and the layout's date section is held as a nested binding. The
 * constructor only stores what a subclass passes in. The static factories inflate or bind that
 * single layout id and cast the result to this type. It declares no variables and no bound
 * expressions.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutMessageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayGrey;

  /**
   * Unlike the other fields, this is a child binding for an included date layout rather than a
   * plain view.
   */
  @NonNull
  public final MyMessageDateBinding layoutDate;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View layoutRetry;

  /**
   * A Lottie animation view; starting and stopping its animation is left to callers.
   */
  @NonNull
  public final LottieAnimationView lottieVideoLoading;

  @NonNull
  public final RelativeLayout sendingVideoLayout;

  /**
   * A Material ShapeableImageView, kept separate from videoThumbnail and held inside
   * sendingVideoLayout's slot rather than the thumbnail frame.
   */
  @NonNull
  public final ShapeableImageView sendingVideoThumbnail;

  @NonNull
  public final TextView tvGuideMsg;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final LinearLayout videoInfoLayout;

  @NonNull
  public final ShapeableImageView videoThumbnail;

  @NonNull
  public final FrameLayout videoThumbnailLayout;

  /**
   * Parameters arrive in alphabetical order of field name rather than position in the layout. A
   * subclass must pass them in exactly this order, because adjacent parameters share types and a
   * swap would still compile.
   */
  protected LayoutMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivPlayGrey, MyMessageDateBinding layoutDate, View layoutRetry,
      LottieAnimationView lottieVideoLoading, RelativeLayout sendingVideoLayout,
      ShapeableImageView sendingVideoThumbnail, TextView tvGuideMsg, TextView tvPlayTime,
      LinearLayout videoInfoLayout, ShapeableImageView videoThumbnail,
      FrameLayout videoThumbnailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivPlayGrey = ivPlayGrey;
    this.layoutDate = layoutDate;
    this.layoutRetry = layoutRetry;
    this.lottieVideoLoading = lottieVideoLoading;
    this.sendingVideoLayout = sendingVideoLayout;
    this.sendingVideoThumbnail = sendingVideoThumbnail;
    this.tvGuideMsg = tvGuideMsg;
    this.tvPlayTime = tvPlayTime;
    this.videoInfoLayout = videoInfoLayout;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailLayout = videoThumbnailLayout;
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded; null is forwarded as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  
  @Deprecated
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the mapper returns a LayoutMessageBinding for this layout id.
    return (LayoutMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_video_chat_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  
  @Deprecated
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout params.
    return (LayoutMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_video_chat_message, null, false, component);
  }

  public static LayoutMessageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  
  @Deprecated
  public static LayoutMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view, which must already be inflated from view_video_chat_message.
    return (LayoutMessageBinding) ViewDataBinding.bind(component, view, LayoutIds.view_video_chat_message);
  }
}
