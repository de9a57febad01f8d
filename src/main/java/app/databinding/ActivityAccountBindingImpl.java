/*
 * Binds the account layout by walking the inflated hierarchy once, filling a 14-slot array and
 * handing each slot to the superclass constructor as a typed view. The layout has no variables and
 * observes no fields, so the dirty-flag cycle only records that a rebind was requested, and
 * executeBindings clears that record.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 left for the root, so 13 ids
   * use slots 1 to 13 and mapBindings is asked for 14. Each number must match the cast index in
   * the private constructor: for example, scrollView is 1 and is read back as (ScrollView)
   * _bindings[1].
   */
  @Nullable
  private static final SparseIntArray sViewIdsMap = new SparseIntArray();
  static {
    sViewIdsMap.put(ViewIds.scrollView, 1);
    sViewIdsMap.put(ViewIds.accountTitle, 2);
    sViewIdsMap.put(ViewIds.accountNameAndPhoneNumber, 3);
    sViewIdsMap.put(ViewIds.viewCode, 4);
    sViewIdsMap.put(ViewIds.ivArrowCode, 5);
    sViewIdsMap.put(ViewIds.tvCode, 6);
    sViewIdsMap.put(ViewIds.companyEmail, 7);
    sViewIdsMap.put(ViewIds.titleLogout, 8);
    sViewIdsMap.put(ViewIds.viewUnregister, 9);
    sViewIdsMap.put(ViewIds.tvMarketingPush, 10);
    sViewIdsMap.put(ViewIds.switchMarketingNotification, 11);
    sViewIdsMap.put(ViewIds.tvSystemPush, 12);
    sViewIdsMap.put(ViewIds.switchServicePush, 13);
  }

  /**
   * Starts with every bit set, until the constructor's invalidateAll replaces it with 1;
   * executeBindings resets it to 0, and hasPendingBindings reports any nonzero value as pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAccountBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, sIncludes, sViewIdsMap));
  }

  private ActivityAccountBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (ComposeView) _bindings[3]
        , (ComposeView) _bindings[2]
        , (ComposeView) _bindings[7]
        , (ImageView) _bindings[5]
        , (CoordinatorLayout) _bindings[0]
        , (ScrollView) _bindings[1]
        , (SwitchCompat) _bindings[11]
        , (SwitchCompat) _bindings[13]
        , (RelativeLayout) _bindings[8]
        , (TextView) _bindings[6]
        , (TextView) _bindings[10]
        , (TextView) _bindings[12]
        , (RelativeLayout) _bindings[4]
        , (RelativeLayout) _bindings[9]
        );
    // The root's tag is cleared once mapBindings has read it, and setRootTag then stores this
    // binding on the root so it can be found from the view later.
    this.rootView.setTag(null);
    setRootTag(_root);
    // Marks the binding dirty and asks for a rebind; since executeBindings sets nothing, the only
    // effect is that the flags return to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (local field count 0), so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
