/*
 * Binding for the office manager info view: four input fields for the manager's title, phone,
 * email and emergency number, a SectionTitleView heading for each, and a warning icon with a guide
 * message. Callers get an instance through inflate or bind, and each overload ends in a deprecated
 * method that passes the layout id to ViewDataBinding. The concrete subclass finds every view and
 * hands them to the protected constructor, which stores them in public final fields for direct
 * access.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class OfficeManagerInfoBinding extends ViewDataBinding {
  /**
   * Input field for the optional emergency contact number, headed by tvEmergencyNumber.
   */
  @NonNull
  public final InputFieldFullNoClear etEmergencyNumber;

  @NonNull
  public final InputFieldFullNoClear etManagerEmail;

  @NonNull
  public final InputFieldFullNoClear etManagerNumber;

  @NonNull
  public final InputFieldFullNoClear etManagerTitle;

  /**
   * Warning icon that sits with tvGuideMsg.
   */
  @NonNull
  public final ImageView ivWarning;

  /**
   * Headings are SectionTitleView widgets; the concrete binding sets their style and text, not the
   * layout.
   */
  @NonNull
  public final SectionTitleView tvEmergencyNumber;

  @NonNull
  public final TextView tvGuideMsg;

  @NonNull
  public final SectionTitleView tvManagerEmail;

  @NonNull
  public final SectionTitleView tvManagerNumber;

  @NonNull
  public final SectionTitleView tvManagerTitle;

  /**
   * The argument order here is the order the concrete subclass fills from its bindings array.
   * Reordering these parameters without updating that call would swap views of the same type
   * without any cast error, for example putting the email field where the manager number field
   * should be.
   */
  protected OfficeManagerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputFieldFullNoClear etEmergencyNumber, InputFieldFullNoClear etManagerEmail,
      InputFieldFullNoClear etManagerNumber, InputFieldFullNoClear etManagerTitle,
      ImageView ivWarning, SectionTitleView tvEmergencyNumber, TextView tvGuideMsg,
      SectionTitleView tvManagerEmail, SectionTitleView tvManagerNumber,
      SectionTitleView tvManagerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmergencyNumber = etEmergencyNumber;
    this.etManagerEmail = etManagerEmail;
    this.etManagerNumber = etManagerNumber;
    this.etManagerTitle = etManagerTitle;
    this.ivWarning = ivWarning;
    this.tvEmergencyNumber = tvEmergencyNumber;
    this.tvGuideMsg = tvGuideMsg;
    this.tvManagerEmail = tvManagerEmail;
    this.tvManagerNumber = tvManagerNumber;
    this.tvManagerTitle = tvManagerTitle;
  }

  @NonNull
  public static OfficeManagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static OfficeManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OfficeManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and builds the binding class registered for this layout
    // id.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_office_manager_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OfficeManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_office_manager_info, null, false, component);
  }

  /**
   * For a view already inflated from view_office_manager_info; null means the default component.
   */
  public static OfficeManagerInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OfficeManagerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the base bind looks up the
    // class by that id.
    return (OfficeManagerInfoBinding)bind(component, view, LayoutIds.view_office_manager_info);
  }
}
