/*
 * Holds final references to the id-bearing views of the fragment_change_date_selection layout.
 * These include two DateSelectionView instances, two CheckboxDonutTextView options, two
 * ExpandableLayout sections, a comment InputFullBoxField, a ManagerChoiceView and a next
 * CommonButton, all set inside a ScrollView. A concrete subclass finds these views and passes them
 * to the protected constructor. Callers obtain an instance only through the static inflate and
 * bind factories. Each factory ends in one of two ViewDataBinding calls: inflateInternal, which
 * builds a new view tree, or bind, which wraps an existing one. Both are keyed on the same layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.CheckboxDonutTextView;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.user.presentation.view.reservation.change.ManagerChoiceView;
import kr.co.prinovo.user.presentation.widget.DateSelectionView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FragmentChangeDateSelectionBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned exactly once, in the constructor, so it points at
   * the same view of the bound tree for as long as this binding exists.
   */
  @NonNull
  public final CommonButton btnNext;

  @NonNull
  public final LinearLayout changeRoot;

  @NonNull
  public final CheckboxDonutTextView checkOptionCancel;

  @NonNull
  public final CheckboxDonutTextView checkOptionRematching;

  @NonNull
  public final View dividerBgChangeComment;

  @NonNull
  public final View dividerChangeComment;

  /**
   * Shares its type with dsvStartTime, so only the field name tells the two apart; the compiler
   * cannot catch a mix-up between them.
   */
  @NonNull
  public final DateSelectionView dsvStartDate;

  @NonNull
  public final DateSelectionView dsvStartTime;

  @NonNull
  public final InputFullBoxField etChangeComment;

  /**
   * Shares its type with expandOptionRematching, and checkOptionCancel likewise shares its type
   * with checkOptionRematching, so each pair can be swapped in code without a compile error.
   */
  @NonNull
  public final ExpandableLayout expandOptionCancel;

  @NonNull
  public final ExpandableLayout expandOptionRematching;

  @NonNull
  public final LinearLayout groupManagerChoice;

  @NonNull
  public final LinearLayout layoutExtraInfo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SectionTitleView sectionCheckOption;

  @NonNull
  public final SectionTitleView titleChangeComment;

  @NonNull
  public final TextView tvChangeOptionCancel;

  @NonNull
  public final TextView tvChangeOptionRematching;

  @NonNull
  public final TextView tvDaySelectionTitle;

  @NonNull
  public final ManagerChoiceView viewManagerChoice;

  /**
   * Parameters arrive in the same alphabetical order as the fields and are copied one to one.
   * Several share a type: two CheckboxDonutTextView, two DateSelectionView, two ExpandableLayout,
   * three LinearLayout, two SectionTitleView, three TextView and two plain View. A subclass that
   * passed two of them in the wrong order would still compile but would wire those fields to the
   * wrong views.
   */
  protected FragmentChangeDateSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnNext, LinearLayout changeRoot,
      CheckboxDonutTextView checkOptionCancel, CheckboxDonutTextView checkOptionRematching,
      View dividerBgChangeComment, View dividerChangeComment, DateSelectionView dsvStartDate,
      DateSelectionView dsvStartTime, InputFullBoxField etChangeComment,
      ExpandableLayout expandOptionCancel, ExpandableLayout expandOptionRematching,
      LinearLayout groupManagerChoice, LinearLayout layoutExtraInfo, ConstraintLayout rootLayout,
      ScrollView scrollView, SectionTitleView sectionCheckOption, SectionTitleView titleChangeComment,
      TextView tvChangeOptionCancel, TextView tvChangeOptionRematching, TextView tvDaySelectionTitle,
      ManagerChoiceView viewManagerChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.changeRoot = changeRoot;
    this.checkOptionCancel = checkOptionCancel;
    this.checkOptionRematching = checkOptionRematching;
    this.dividerBgChangeComment = dividerBgChangeComment;
    this.dividerChangeComment = dividerChangeComment;
    this.dsvStartDate = dsvStartDate;
    this.dsvStartTime = dsvStartTime;
    this.etChangeComment = etChangeComment;
    this.expandOptionCancel = expandOptionCancel;
    this.expandOptionRematching = expandOptionRematching;
    this.groupManagerChoice = groupManagerChoice;
    this.layoutExtraInfo = layoutExtraInfo;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sectionCheckOption = sectionCheckOption;
    this.titleChangeComment = titleChangeComment;
    this.tvChangeOptionCancel = tvChangeOptionCancel;
    this.tvChangeOptionRematching = tvChangeOptionRematching;
    this.tvDaySelectionTitle = tvDaySelectionTitle;
    this.viewManagerChoice = viewManagerChoice;
  }

  @NonNull
  public static FragmentChangeDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the result is the same as calling the two-argument
    // overload with null directly.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With a null parent and attachToParent false, the root comes back detached, and layout
    // parameters that a parent would supply are ignored. The caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentChangeDateSelectionBinding>inflateInternal(inflater, LayoutIds.fragment_change_date_selection, null, false, dataBindingComponent);
  }

  @NonNull
  public static FragmentChangeDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; parent and attachToParent pass through unchanged.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // If parent is non-null and attachToParent is true, the new tree is added to parent. If
    // attachToParent is false, parent only supplies layout parameters to the root, which stays
    // detached.
    return ViewDataBinding.<FragmentChangeDateSelectionBinding>inflateInternal(inflater, LayoutIds.fragment_change_date_selection, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static FragmentChangeDateSelectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeDateSelectionBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Wraps an existing view instead of inflating. The cast assumes the view was inflated from
    // fragment_change_date_selection, the layout id given here.
    return (FragmentChangeDateSelectionBinding) ViewDataBinding.bind(dataBindingComponent, view, LayoutIds.fragment_change_date_selection);
  }
}
