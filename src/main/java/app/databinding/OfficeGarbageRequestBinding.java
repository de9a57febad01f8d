/*
 * Gives typed access to the views of view_office_garbage_and_request. Its static inflate and bind
 * overloads all delegate to ViewDataBinding with that single layout id. The protected constructor
 * stores ten references once: plain views such as the list container, RecyclerView and caution
 * text, four SectionTitleView headers, and two nested bindings for sub-layouts, dividerGarbage and
 * tvEmptyGuideMsg. No variables are declared, so callers fill the views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class OfficeGarbageRequestBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view; its own views are reached through its own fields.
   */
  public final DividerBinding dividerGarbage;

  public final LinearLayout llGarbageList;

  public final RecyclerView rvGarbageList;

  public final TextView tvCaution;

  public final SectionTitleView tvCautionTitle;

  /**
   * Despite the tv prefix this is an EmptyMessageBinding, not a TextView.
   */
  public final EmptyMessageBinding tvEmptyGuideMsg;

  public final TextView tvGarbageGuide;

  public final SectionTitleView tvGarbageGuideTitle;

  public final SectionTitleView tvGarbageTitle;

  public final SectionTitleView tvSectionTitle;

  /**
   * The four SectionTitleView arguments share a type, so swapping two of them still compiles and
   * silently points a field at the wrong header.
   */
  protected OfficeGarbageRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerBinding dividerGarbage, LinearLayout llGarbageList, RecyclerView rvGarbageList,
      TextView tvCaution, SectionTitleView tvCautionTitle, EmptyMessageBinding tvEmptyGuideMsg,
      TextView tvGarbageGuide, SectionTitleView tvGarbageGuideTitle,
      SectionTitleView tvGarbageTitle, SectionTitleView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerGarbage = dividerGarbage;
    this.llGarbageList = llGarbageList;
    this.rvGarbageList = rvGarbageList;
    this.tvCaution = tvCaution;
    this.tvCautionTitle = tvCautionTitle;
    this.tvEmptyGuideMsg = tvEmptyGuideMsg;
    this.tvGarbageGuide = tvGarbageGuide;
    this.tvGarbageGuideTitle = tvGarbageGuideTitle;
    this.tvGarbageTitle = tvGarbageTitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  public static OfficeGarbageRequestBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OfficeGarbageRequestBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_office_garbage_and_request, null, false, component);
  }

  /**
   * If attachToParent is true the root is added to parent right away; if false, parent only
   * supplies the root's layout params.
   */
  public static OfficeGarbageRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static OfficeGarbageRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_office_garbage_and_request, parent, attachToParent, component);
  }

  public static OfficeGarbageRequestBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OfficeGarbageRequestBinding bind(View view, Object component) {
    return (OfficeGarbageRequestBinding)ViewDataBinding.bind(component, view, LayoutIds.view_office_garbage_and_request);
  }
}
