/*
 * Gives access to the views of the view_expandable_office_representative_info layout: a title row
 * with an arrow image and section title, and an ExpandableLayout. It also holds the binding of an
 * included content layout. All inflate and bind methods pass that one layout id to
 * ViewDataBinding. The no-component overloads delegate to the deprecated ones with null. Fields
 * are fixed once the protected constructor runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.SectionTitleView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableOfficeRepresentativeInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowImage;

  /**
   * Nested binding of an included layout; its own views are reached through this object.
   */
  @NonNull
  public final OfficeManagerInfoBinding expandableContent;

  /**
   * cachapa ExpandableLayout; it keeps its own expanded state, so the arrow image is not updated
   * by this class.
   */
  @NonNull
  public final ExpandableLayout layoutExpandable;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final SectionTitleView tvSectionTitle;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores the five
   * views.
   */
  protected ExpandableOfficeRepresentativeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImage, OfficeManagerInfoBinding expandableContent,
      ExpandableLayout layoutExpandable, ConstraintLayout layoutTitle,
      SectionTitleView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.expandableContent = expandableContent;
    this.layoutExpandable = layoutExpandable;
    this.layoutTitle = layoutTitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  /**
   * No parent is given, so the inflated root's XML layout parameters are dropped.
   */
  @NonNull
  public static ExpandableOfficeRepresentativeInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ExpandableOfficeRepresentativeInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_expandable_office_representative_info, null, false, component);
  }

  /**
   * Adds the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static ExpandableOfficeRepresentativeInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ExpandableOfficeRepresentativeInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_expandable_office_representative_info, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableOfficeRepresentativeInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast requires view to be the root of view_expandable_office_representative_info.
   */
  @Deprecated
  @NonNull
  public static ExpandableOfficeRepresentativeInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExpandableOfficeRepresentativeInfoBinding) ViewDataBinding.bind(component, view, LayoutIds.view_expandable_office_representative_info);
  }
}
