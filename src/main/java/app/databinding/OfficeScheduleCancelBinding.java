/*
 * Binds the activity_office_schedule_cancel layout: titles, a description, three checkbox options,
 * an expandable block holding a text input, a nested scroll view and a cancel button. Each inflate
 * and bind path hands the same layout id to ViewDataBinding. The no-component overloads delegate
 * to the deprecated ones with a null component. Every field is set once in the protected
 * constructor and never changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.CheckboxDonutTextView;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.SectionTitleView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class OfficeScheduleCancelBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton btnCancel;

  /**
   * One of three CheckboxDonutTextView options; this class links none of them to each other or to
   * the expandable block.
   */
  @NonNull
  public final CheckboxDonutTextView cbEtc;

  @NonNull
  public final CheckboxDonutTextView cbInnerBusiness;

  @NonNull
  public final CheckboxDonutTextView cbUrgentSchedule;

  /**
   * Text input held in the form.
   */
  @NonNull
  public final InputFullBoxField editEtc;

  /**
   * cachapa ExpandableLayout; the widget tracks its own expanded state, and this binding only
   * holds the reference.
   */
  @NonNull
  public final ExpandableLayout layoutEtcReason;

  /**
   * Unlike the platform ScrollView, this is the androidx NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvReasonDescription;

  @NonNull
  public final SectionTitleView tvReasonTitle;

  @NonNull
  public final LargeTitleView tvTitle;

  /**
   * ViewDataBinding gets the component, root and observed-variable count first. The ten views
   * follow in declaration order.
   */
  protected OfficeScheduleCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnCancel, CheckboxDonutTextView cbEtc, CheckboxDonutTextView cbInnerBusiness,
      CheckboxDonutTextView cbUrgentSchedule, InputFullBoxField editEtc,
      ExpandableLayout layoutEtcReason, NestedScrollView scrollView, TextView tvReasonDescription,
      SectionTitleView tvReasonTitle, LargeTitleView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.cbEtc = cbEtc;
    this.cbInnerBusiness = cbInnerBusiness;
    this.cbUrgentSchedule = cbUrgentSchedule;
    this.editEtc = editEtc;
    this.layoutEtcReason = layoutEtcReason;
    this.scrollView = scrollView;
    this.tvReasonDescription = tvReasonDescription;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with a null parent and attachToRoot false through the two-argument overload.
   */
  @NonNull
  public static OfficeScheduleCancelBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OfficeScheduleCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_office_schedule_cancel, null, false, component);
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the view stays detached.
   */
  @NonNull
  public static OfficeScheduleCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OfficeScheduleCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_office_schedule_cancel, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated hierarchy, passing a null component on.
   */
  @NonNull
  public static OfficeScheduleCancelBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast assumes view is an activity_office_schedule_cancel root.
   */
  @Deprecated
  @NonNull
  public static OfficeScheduleCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfficeScheduleCancelBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_office_schedule_cancel);
  }
}
