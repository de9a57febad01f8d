/*
 * Holds the two views of the item_store_detail_bottom_section layout and provides static factories
 * that either inflate that layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking versions. Those versions call
 * ViewDataBinding.inflateInternal or bind with the layout id. The fields are final and are set
 * once by the subclass constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.SectionTitleView;

/**
 * Views of item_store_detail_bottom_section: a section title over a divider.
 */
public abstract class ItemStoreDetailBottomSectionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final SectionTitleView sectionAdditionalPackages;

  /**
   * ItemStoreDetailBottomSectionBindingImpl passes 0 for _localFieldCount, since it observes no
   * fields.
   */
  protected ItemStoreDetailBottomSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, SectionTitleView sectionAdditionalPackages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.sectionAdditionalPackages = sectionAdditionalPackages;
  }

  @NonNull
  public static ItemStoreDetailBottomSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreDetailBottomSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemStoreDetailBottomSectionBinding>inflateInternal(inflater, LayoutIds.item_store_detail_bottom_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreDetailBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreDetailBottomSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the layout's root layout parameters are not applied.
    return ViewDataBinding.<ItemStoreDetailBottomSectionBinding>inflateInternal(inflater, LayoutIds.item_store_detail_bottom_section, null, false, component);
  }

  public static ItemStoreDetailBottomSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreDetailBottomSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_store_detail_bottom_section, and the result is cast to
    // this type.
    return (ItemStoreDetailBottomSectionBinding)bind(component, view, LayoutIds.item_store_detail_bottom_section);
  }
}
