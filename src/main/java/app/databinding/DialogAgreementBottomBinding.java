/*
 * Gives typed access to five views of the dialog_agreement_bottom data-binding layout: an image, a
 * button, a relative layout, a recycler view and a text view. Callers get an instance only through
 * the static inflate and bind methods. Each of these ends in ViewDataBinding.inflateInternal or
 * the inherited bind with that same layout id. The class is abstract, so the data-binding library
 * supplies the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

public abstract class DialogAgreementBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAgree;

  @NonNull
  public final Button reservationRequestButton;

  @NonNull
  public final RelativeLayout rlAllAgreement;

  @NonNull
  public final RecyclerView rvAgreement;

  @NonNull
  public final TextView tvAgreement;

  /**
   * The concrete subclass calls this with views it has already located; every field is final, so
   * these references stay fixed for the life of the binding.
   */
  protected DialogAgreementBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAgree, Button reservationRequestButton,
      RelativeLayout rlAllAgreement, RecyclerView rvAgreement, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.reservationRequestButton = reservationRequestButton;
    this.rlAllAgreement = rlAllAgreement;
    this.rvAgreement = rvAgreement;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static DialogAgreementBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component returned here is discarded; the two-argument call below resolves to
    // the Object overload and passes a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogAgreementBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and adds it there only when attachToRoot is true; root may be
    // null when nothing is attached.
    return ViewDataBinding.<DialogAgreementBottomBinding>inflateInternal(inflater, LayoutIds.dialog_agreement_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBottomBinding>inflateInternal(inflater, LayoutIds.dialog_agreement_bottom, null, false, component);
  }

  public static DialogAgreementBottomBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogAgreementBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_agreement_bottom, whose layout id the
    // library maps to this binding type.
    return (DialogAgreementBottomBinding)bind(component, view, LayoutIds.dialog_agreement_bottom);
  }
}
