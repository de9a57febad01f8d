/*
 * Exposes the button, top image, NestedScrollView and WebContentView of the fragment_gift_main
 * layout as final fields. It also offers factories that produce a binding from an inflater or from
 * an existing view. Every short factory adds a null component and forwards to the overload that
 * accepts one. That overload passes this layout's id to ViewDataBinding, which inflates or binds
 * and returns an instance of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.base.WebContentView;

public abstract class FragmentGiftMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebContentView webView;

  /**
   * The super call registers _localFieldCount observable slots. The remaining arguments are stored
   * unchanged in the same order as the fields.
   */
  protected FragmentGiftMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView imgTop, NestedScrollView scrollView, WebContentView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgTop = imgTop;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @NonNull
  public static FragmentGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. root and attachToRoot go to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentGiftMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent and no attachment: the same call shape as the deprecated two-argument inflate
    // below.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentGiftMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to bind(View, Object) with a null component, for views inflated elsewhere from this
    // layout.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout fragment_gift_main under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentGiftMainBinding>inflateInternal(inflater, LayoutIds.fragment_gift_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, and with the component given.
    return ViewDataBinding.<FragmentGiftMainBinding>inflateInternal(inflater, LayoutIds.fragment_gift_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_gift_main, the id passed here.
    return (FragmentGiftMainBinding)bind(component, view, LayoutIds.fragment_gift_main);
  }
}
