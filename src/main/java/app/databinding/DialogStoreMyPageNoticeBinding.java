/*
 * Binds the dialog_store_my_page_notice layout to a title field, a description field and a button
 * field through the androidx data binding runtime. The static factories either inflate the layout,
 * optionally into a parent, or wrap a view that is already inflated. Each one funnels into the
 * runtime with the same layout id, and a generated subclass calls the protected constructor to
 * fill the fields.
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

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.CommonButton;

public abstract class DialogStoreMyPageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnReview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set only here, so they refer to the same view objects for the whole
   * life of the binding.
   */
  protected DialogStoreMyPageNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnReview, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReview = btnReview;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogStoreMyPageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The four-argument overload does the inflation; this one only supplies a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogStoreMyPageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_store_my_page_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStoreMyPageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogStoreMyPageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like inflating with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_store_my_page_notice, null, false, component);
  }

  public static DialogStoreMyPageNoticeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogStoreMyPageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the runtime's binding for this layout id, cast to this type.
    return (DialogStoreMyPageNoticeBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_store_my_page_notice);
  }
}
