/*
 * Binds the activity_cleaning_tool layout to four typed view references: a banner image, a
 * description text, a recycler list and the scroll container around them. The static inflate
 * overloads create the view tree through ViewDataBinding.inflateInternal, while bind wraps a tree
 * that is already inflated. Both routes return an instance built by the data binding runtime, so
 * callers read the public fields instead of looking views up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

/**
 * Abstract so that a concrete subclass can build it from the mapped views; the four final fields
 * are assigned once in the constructor.
 */
public abstract class ActivityDalroTorBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtDesc;

  protected ActivityDalroTorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, RecyclerView recyclerView, NestedScrollView scrollView,
      TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public static ActivityDalroTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with no component, so this overload and the deprecated one share a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDalroTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one used by the other inflate overload and by bind, or the
    // cast result would be a different binding type.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_cleaning_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDalroTorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDalroTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_cleaning_tool, null, false, component);
  }

  public static ActivityDalroTorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDalroTorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_cleaning_tool tree.
    return (ActivityDalroTorBinding)bind(component, view, LayoutIds.activity_cleaning_tool);
  }
}
