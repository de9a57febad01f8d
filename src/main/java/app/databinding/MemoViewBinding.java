/*
 * Typed binding for the memo_view layout. Besides a content text view and a SectionTitleView, it
 * holds two nested bindings, dividerMemo and tvEmptyGuideMsg, each wrapping its own layout.
 * MemoViewBindingImpl supplies all four references. The static factories inflate or bind memo_view
 * through ViewDataBinding, and the overloads without a component pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class MemoViewBinding extends ViewDataBinding {
  public final DividerBinding dividerMemo;

  public final TextView tvContent;

  public final EmptyMessageBinding tvEmptyGuideMsg;

  public final SectionTitleView tvSectionTitle;

  /**
   * The two nested bindings may arrive as null when the subclass found no view for them. Callers
   * should check them before use.
   */
  protected MemoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerBinding dividerMemo, TextView tvContent, EmptyMessageBinding tvEmptyGuideMsg,
      SectionTitleView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerMemo = dividerMemo;
    this.tvContent = tvContent;
    this.tvEmptyGuideMsg = tvEmptyGuideMsg;
    this.tvSectionTitle = tvSectionTitle;
  }

  public static MemoViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MemoViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the returned root must
    // be added by the caller.
    return ViewDataBinding.<MemoViewBinding>inflateInternal(inflater, LayoutIds.memo_view, root, attachToRoot, component);
  }

  public static MemoViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static MemoViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MemoViewBinding>inflateInternal(inflater, LayoutIds.memo_view, null, false, component);
  }

  public static MemoViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MemoViewBinding bind(View view, Object component) {
    // view must be the root of a memo_view tree, because the binding lookup is keyed on that
    // layout id.
    return (MemoViewBinding)bind(component, view, LayoutIds.memo_view);
  }
}
