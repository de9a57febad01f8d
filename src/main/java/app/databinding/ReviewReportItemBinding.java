/*
 * Binds a report-item layout whose one bound view is a CheckboxDonutTextView, reachable through
 * cbTextView. The two- and three-argument entry points pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads hand item_review_report to the base class's
 * inflateInternal or bind and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.CheckboxDonutTextView;

public abstract class ReviewReportItemBinding extends ViewDataBinding {
  public final CheckboxDonutTextView cbTextView;

  protected ReviewReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckboxDonutTextView cbTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTextView = cbTextView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view later,
   * which is what RecyclerView adapters require for item views.
   */
  public static ReviewReportItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewReportItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReportItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ReviewReportItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_review_report, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ReviewReportItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ReviewReportItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_review_report, null, false, bindingComponent);
  }

  public static ReviewReportItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReportItemBinding bind(View view, Object bindingComponent) {
    return (ReviewReportItemBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_review_report);
  }
}
