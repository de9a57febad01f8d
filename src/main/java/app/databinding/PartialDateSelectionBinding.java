/*
 * Gives typed access to the fragment_partial_date_selection layout, which holds two
 * DateSelectionView widgets, a TrailingManager, a title, and a LinearLayout inside a ScrollView. A
 * subclass passes the mapped views to the protected constructor, which stores them in public final
 * fields. The static inflate and bind methods are the way to obtain an instance. Overloads without
 * a component forward null to deprecated overloads that call ViewDataBinding with this layout id
 * and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.user.presentation.widget.DateSelectionView;
import kr.co.prinovo.user.presentation.widget.TrailingManager;

public abstract class PartialDateSelectionBinding extends ViewDataBinding {


  public final TextView daySelectionTitle;

  /**
   * dsvStartDate and dsvStartTime share the same widget type, so only the field name tells them
   * apart.
   */
  public final DateSelectionView dsvStartDate;

  public final DateSelectionView dsvStartTime;

  public final TrailingManager managerLayout;

  public final LinearLayout rootLayout;

  public final ScrollView scrollView;

  /**
   * The order of the view parameters must match the order in which a subclass passes them; the
   * types do not catch a swap between the two DateSelectionView arguments.
   */
  protected PartialDateSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daySelectionTitle, DateSelectionView dsvStartDate, DateSelectionView dsvStartTime,
      TrailingManager managerLayout, LinearLayout rootLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daySelectionTitle = daySelectionTitle;
    this.dsvStartDate = dsvStartDate;
    this.dsvStartTime = dsvStartTime;
    this.managerLayout = managerLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  public static PartialDateSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The four-argument overload ignores the result of getDefaultComponent and receives null as
    // its component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PartialDateSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return (PartialDateSelectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_partial_date_selection, root, attachToRoot, component);
  }

  public static PartialDateSelectionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Reaches inflateInternal with a null parent and false, so the caller must attach the returned
    // root itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static PartialDateSelectionBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PartialDateSelectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_partial_date_selection, null, false, component);
  }

  public static PartialDateSelectionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PartialDateSelectionBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding mapped to this layout id is a different
    // class.
    return (PartialDateSelectionBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_partial_date_selection);
  }
}
