/*
 * Binds a schedule-change confirmation layout: a LinearLayout root holding a title, a divider, a
 * detail section, a changed-time text and an OK button. The constructor maps six slots, passes
 * slots 1–5 to the base class, clears the tags used to find the root and the button, and calls
 * invalidateAll. That sets the only dirty bit, 0x1. executeBindings then copies and clears the
 * flags and, when the bit was set, writes the OK label from a string resource through
 * CommonButton.setButtonText. Nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;

import kr.co.prinovo.common.widget.CommonButton;

public class ConfirmChangeScheduleBindingImpl extends ConfirmChangeScheduleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIdsMap = new SparseIntArray();
  static {
    // Slot 1 has no entry here because the button is found by its tag, not by id.
    sViewIdsMap.put(ViewIds.tvTitle, 2);
    sViewIdsMap.put(ViewIds.divider, 3);
    sViewIdsMap.put(ViewIds.layoutDetail, 4);
    sViewIdsMap.put(ViewIds.tvChangedTime, 5);
  }

  // views
  @NonNull
  private final LinearLayout layoutRoot;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ConfirmChangeScheduleBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewIdsMap));
  }

  private ConfirmChangeScheduleBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The arguments follow the base constructor's order, not slot order, so the title in slot 2
    // comes last.
    super(_bindingComponent, _root, 0
        , (CommonButton) _bindings[1]
        , (android.view.View) _bindings[3]
        , (android.widget.LinearLayout) _bindings[4]
        , (android.widget.TextView) _bindings[5]
        , (android.widget.TextView) _bindings[2]
        );
    this.btnOk.setTag(null);
    this.layoutRoot = (android.widget.LinearLayout) _bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(_root);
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
    // Returns true for every id, although no variable is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets a concurrent invalidateAll mark a fresh
      // pass instead of being overwritten.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String BtnOkUtilsButtonTextBtnOkGetResourcesGetStringStringResourcescommon_ok = null;
    kr.co.prinovo.common.widget.CommonButton btnOk1 = null;

    if ((dirtyFlags & 0x1L) != 0) {
            btnOk1 = this.btnOk;
            // read btnOk.getResources().getString(StringResources.common_ok)
            BtnOkUtilsButtonTextBtnOkGetResourcesGetStringStringResourcescommon_ok = btnOk1.getResources().getString(StringResources.common_ok);
        // Only the text argument is supplied; the three trailing nulls are passed to setButtonText
        // unchanged.
        kr.co.prinovo.common.widget.CommonButton.setButtonText(btnOk1, BtnOkUtilsButtonTextBtnOkGetResourcesGetStringStringResourcescommon_ok, null, null, null);
    }
  }
}
