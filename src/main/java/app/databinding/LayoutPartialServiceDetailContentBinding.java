package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

/**
 * Holds the 16 views of layout_partial_service_detail_content. Each is assigned once in the
 * constructor.
 */
public abstract class LayoutPartialServiceDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView imgCaution;

  @NonNull
  public final ImageView imgCount;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final RecyclerView rvCaution;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleCaution;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView titleTimer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView warningServiceText;

  /**
   * Arguments are positional, and many share a type. Five ImageViews run from btnMinus to
   * imgTimer, and eight TextViews run from titleCaution to warningServiceText. Swapping two of the
   * same type still compiles but points a field at the wrong view, for example tvCount at the
   * timer text.
   */
  protected LayoutPartialServiceDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnMinus, ImageView btnPlus, ImageView imgCaution,
      ImageView imgCount, ImageView imgTimer, LinearLayout layoutCount, RecyclerView rvCaution,
      NestedScrollView scrollView, TextView titleCaution, TextView titleCount, TextView titleTimer,
      TextView tvCount, TextView tvSubTitle, TextView tvTimer, TextView tvTitle,
      TextView warningServiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.imgCaution = imgCaution;
    this.imgCount = imgCount;
    this.imgTimer = imgTimer;
    this.layoutCount = layoutCount;
    this.rvCaution = rvCaution;
    this.scrollView = scrollView;
    this.titleCaution = titleCaution;
    this.titleCount = titleCount;
    this.titleTimer = titleTimer;
    this.tvCount = tvCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.warningServiceText = warningServiceText;
  }

  @NonNull
  public static LayoutPartialServiceDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Null resolves to the Object-component overload. The root therefore has no parent, and its
    // XML layout_ attributes are dropped.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutPartialServiceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<LayoutPartialServiceDetailContentBinding>inflateInternal(inflater, LayoutIds.layout_partial_service_detail_content, null, false, dataBindingComponent);
  }

  @NonNull
  public static LayoutPartialServiceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // A true attachToParent adds the root to parent. A false one uses parent only to build layout
    // params.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static LayoutPartialServiceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<LayoutPartialServiceDetailContentBinding>inflateInternal(inflater, LayoutIds.layout_partial_service_detail_content, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static LayoutPartialServiceDetailContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static LayoutPartialServiceDetailContentBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The layout id picks the binding type, so the view must be the root of
    // layout_partial_service_detail_content.
    return (LayoutPartialServiceDetailContentBinding) ViewDataBinding.bind(dataBindingComponent, view, LayoutIds.layout_partial_service_detail_content);
  }
}
