/*
 * Holds final references to the views of one cancel screen and gives static factories that either
 * inflate its layout or bind an existing root view. Every factory ends in ViewDataBinding's
 * inflateInternal or bind, with the activity_house_schedule_cancel layout id. The binding that
 * comes back from those calls fills the fields through the protected constructor. The overloads
 * that are not deprecated only add DataBindingUtil's default component and then delegate.
 */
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
import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.SectionTitleView;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Views of activity_house_schedule_cancel: the cancel reasons, comments and the cancel button.
 */
public abstract class HouseScheduleCancelBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnCancel;

  @NonNull
  public final InputFullBoxField etEtcReason;

  @NonNull
  public final InputFullBoxField etToCompany;

  @NonNull
  public final ExpandableLayout expandEditCompany;

  @NonNull
  public final ExpandableLayout expandEditEtc;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final LinearLayout layoutCancelReasons;

  @NonNull
  public final LinearLayout layoutCompanyComment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SectionTitleView sectionTitleCancel;

  @NonNull
  public final SectionTitleView sectionTitleToCompany;

  @NonNull
  public final TextView titleCancelSchedule;

  @NonNull
  public final TextView tvDescOnMatchedSchedule;

  @NonNull
  public final TextView tvWrite;

  /**
   * Views arrive in this fixed parameter order, which is alphabetical by field and not the order
   * they have in the layout. A subclass must hand each view to its matching parameter. Two views
   * of the same type given in swapped order would compile and quietly exchange the fields.
   */
  protected HouseScheduleCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonButton btnCancel, InputFullBoxField etEtcReason, InputFullBoxField etToCompany, ExpandableLayout expandEditCompany, ExpandableLayout expandEditEtc, ImageView ivWrite, LinearLayout layoutCancelReasons, LinearLayout layoutCompanyComment, NestedScrollView scrollView, SectionTitleView sectionTitleCancel, SectionTitleView sectionTitleToCompany, TextView titleCancelSchedule, TextView tvDescOnMatchedSchedule, TextView tvWrite) {
    // _localFieldCount is the number of observable fields the base class tracks. A binding with no
    // observables passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etEtcReason = etEtcReason;
    this.etToCompany = etToCompany;
    this.expandEditCompany = expandEditCompany;
    this.expandEditEtc = expandEditEtc;
    this.ivWrite = ivWrite;
    this.layoutCancelReasons = layoutCancelReasons;
    this.layoutCompanyComment = layoutCompanyComment;
    this.scrollView = scrollView;
    this.sectionTitleCancel = sectionTitleCancel;
    this.sectionTitleToCompany = sectionTitleToCompany;
    this.titleCancelSchedule = titleCancelSchedule;
    this.tvDescOnMatchedSchedule = tvDescOnMatchedSchedule;
    this.tvWrite = tvWrite;
  }

  /**
   * A non-null root lets the inflated root's layout_ attributes be resolved against that parent,
   * even when attachToRoot is false.
   */
  @NonNull
  public static HouseScheduleCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes from the caller here. The three-argument overload above passes the default
   * component instead.
   */
  @NonNull
  @Deprecated
  public static HouseScheduleCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseScheduleCancelBinding>inflateInternal(inflater, LayoutIds.activity_house_schedule_cancel, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. The result is unattached, and its root's
   * layout params are not resolved from any parent.
   */
  @NonNull
  public static HouseScheduleCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseScheduleCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HouseScheduleCancelBinding>inflateInternal(inflater, LayoutIds.activity_house_schedule_cancel, null, false, component);
  }

  /**
   * The view must be the root of an activity_house_schedule_cancel layout, because bind resolves
   * the binding against that layout id.
   */
  public static HouseScheduleCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseScheduleCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseScheduleCancelBinding)bind(component, view, LayoutIds.activity_house_schedule_cancel);
  }
}
