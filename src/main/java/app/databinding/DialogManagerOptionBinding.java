/*
 * Exposes the views of an option dialog layout as public final fields: an OK button, two
 * donut-checkbox options, a bottom sheet container, an expandable container, a title and a
 * description. Every static inflate and bind method resolves to ViewDataBinding with
 * LayoutIds.dialog_manager_option and casts the result. So callers get the same field set whether
 * they create new views or wrap existing ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.CheckboxDonutTextView;
import kr.co.prinovo.common.widget.CommonButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class DialogManagerOptionBinding extends ViewDataBinding {
  public final CommonButton btnOk;

  public final CheckboxDonutTextView checkOptionA;

  public final CheckboxDonutTextView checkOptionB;

  public final LinearLayout containerBottomSheet;

  public final ExpandableLayout containerExpandable;

  public final TextView title;

  public final TextView tvDescription;

  /**
   * The parameters follow the field names alphabetically. checkOptionA and checkOptionB share a
   * type, and so do title and tvDescription. A subclass that passes either pair in the wrong order
   * still compiles but wires the wrong views.
   */
  protected DialogManagerOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnOk, CheckboxDonutTextView checkOptionA, CheckboxDonutTextView checkOptionB,
      LinearLayout containerBottomSheet, ExpandableLayout containerExpandable, TextView title,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.checkOptionA = checkOptionA;
    this.checkOptionB = checkOptionB;
    this.containerBottomSheet = containerBottomSheet;
    this.containerExpandable = containerExpandable;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  public static DialogManagerOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogManagerOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogManagerOptionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_manager_option, root, attachToRoot, component);
  }

  /**
   * The root-less form forwards with root null and attachToRoot false. The caller must add
   * binding.getRoot() to a parent itself.
   */
  public static DialogManagerOptionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogManagerOptionBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogManagerOptionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_manager_option, null, false, component);
  }

  /**
   * Wraps views that already exist instead of creating new ones. A null component is handed on to
   * the deprecated overload.
   */
  public static DialogManagerOptionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogManagerOptionBinding bind(View view, Object component) {
    return (DialogManagerOptionBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_manager_option);
  }
}
