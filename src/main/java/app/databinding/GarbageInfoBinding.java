/*
 * Holds the views of the view_garbage_info layout and offers static factories that create a
 * binding for it. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls the ViewDataBinding
 * routine with LayoutIds.view_garbage_info. The fields are set once, through the protected
 * constructor, by the subclass that maps the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.SectionTitleView;

/**
 * Views of view_garbage_info: the garbage section title, the selected items, the guide text and its empty message.
 */
public abstract class GarbageInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvtvGarbageList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final EmptyMessageBinding tvEmptyGuideMsg;

  @NonNull
  public final TextView tvGarbageGuide;

  @NonNull
  public final SectionTitleView tvSectionTitle;

  /**
   * The local field count goes to ViewDataBinding. tvEmptyGuideMsg is the binding of an included
   * layout rather than a view, so the views inside it are reached through that binding.
   */
  protected GarbageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvtvGarbageList, TextView tvContent, EmptyMessageBinding tvEmptyGuideMsg, TextView tvGarbageGuide, SectionTitleView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvtvGarbageList = rvtvGarbageList;
    this.tvContent = tvContent;
    this.tvEmptyGuideMsg = tvEmptyGuideMsg;
    this.tvGarbageGuide = tvGarbageGuide;
    this.tvSectionTitle = tvSectionTitle;
  }

  @NonNull
  public static GarbageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarbageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<GarbageInfoBinding>inflateInternal(inflater, LayoutIds.view_garbage_info, root, attachToRoot, component);
  }

  @NonNull
  public static GarbageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarbageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is returned unattached.
    return ViewDataBinding.<GarbageInfoBinding>inflateInternal(inflater, LayoutIds.view_garbage_info, null, false, component);
  }

  public static GarbageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarbageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from view_garbage_info, and casts the result to this type.
    return (GarbageInfoBinding)bind(component, view, LayoutIds.view_garbage_info);
  }
}
