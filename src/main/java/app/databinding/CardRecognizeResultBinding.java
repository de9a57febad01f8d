/*
 * Gives typed access to the views of the view_card_recognize_result layout. Every static factory
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id.
 * The binding they return is built through the protected constructor, which stores six view
 * references once. Callers then read the expiry-date text, the card image and the four
 * input-section texts directly from the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * Abstract; CardRecognizeResultBindingImpl supplies the dirty-flag and rebind logic behind these
 * fields.
 */
public abstract class CardRecognizeResultBinding extends ViewDataBinding {
  public final TextView cardExpireDate;

  public final ImageView cardImageView;

  public final TextView firstInputSection;

  public final TextView fourInputSection;

  public final TextView secondInputSection;

  public final TextView thirdInputSection;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the Impl passes 0
   * because nothing here is observed.
   */
  protected CardRecognizeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardExpireDate, ImageView cardImageView, TextView firstInputSection,
      TextView fourInputSection, TextView secondInputSection, TextView thirdInputSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExpireDate = cardExpireDate;
    this.cardImageView = cardImageView;
    this.firstInputSection = firstInputSection;
    this.fourInputSection = fourInputSection;
    this.secondInputSection = secondInputSection;
    this.thirdInputSection = thirdInputSection;
  }

  /**
   * With no parent, the root is left unattached and any layout params it would take from a parent
   * are not applied.
   */
  public static CardRecognizeResultBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static CardRecognizeResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_card_recognize_result, null, false, component);
  }

  public static CardRecognizeResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static CardRecognizeResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_card_recognize_result, parent, attachToParent, component);
  }

  /**
   * Expects a view that was already inflated from this same layout id; it wraps that view rather
   * than inflating a new one.
   */
  public static CardRecognizeResultBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CardRecognizeResultBinding bind(View view, Object component) {
    return (CardRecognizeResultBinding)ViewDataBinding.bind(component, view, LayoutIds.view_card_recognize_result);
  }
}
