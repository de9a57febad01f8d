/*
 * Binds an entrance alert with a title, an icon row, a star image, a description and a
 * CommonButton labeled from txt_input_correct, all under a ConstraintLayout root. The constructor
 * fills six slots and clears the tags on the root and the button. It then calls invalidateAll, so
 * the first executeBindings sees bit 0x1 and writes the button label. Later passes repeat this
 * only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;

import kr.co.prinovo.common.widget.CommonButton;

public class EntranceAlertBindingImpl extends EntranceAlertBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIdsMap = new SparseIntArray();
  static {
    // The IDs fill slots 2 to 5. Slot 0 (root) and slot 1 (txtOk) come from binding tags.
    sViewIdsMap.put(ViewIds.entranceDialogTitle, 2);
    sViewIdsMap.put(ViewIds.imgIcons, 3);
    sViewIdsMap.put(ViewIds.imgStar, 4);
    sViewIdsMap.put(ViewIds.txtDescription, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout layoutRoot;

  /**
   * 0xffffffffffffffffL is -1L, the same all-ones start the other bindings use.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EntranceAlertBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Six slots: the root, txtOk and four mapped IDs.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewIdsMap));
  }

  private EntranceAlertBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // txtOk sits in slot 1 but is the last constructor argument, because the casts follow the
    // superclass parameter order.
    super(_bindingComponent, _root, 0
        , (android.widget.TextView) _bindings[2]
        , (android.widget.LinearLayout) _bindings[3]
        , (android.widget.ImageView) _bindings[4]
        , (android.widget.TextView) _bindings[5]
        , (CommonButton) _bindings[1]
        );
    this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
    // Both tag-found views have their tags cleared after capture.
    this.layoutRoot.setTag(null);
    this.txtOk.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is set, and executeBindings tests it.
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
    // No variables exist, so every id reports true.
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
      // The copy and the reset under one lock keep a later invalidateAll from being lost, because
      // it sets the bit again and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both locals start as null so they are definitely assigned, but they are only read inside the
    // flagged block.
    java.lang.String TxtOkUtilsButtonTextTxtOkGetResourcesGetStringStringResourcestxt_input_correct = null;
    kr.co.prinovo.common.widget.CommonButton txtOk1 = null;

    // This runs when the flags are 1 from invalidateAll and is skipped when they are 0.
    if ((dirtyFlags & 0x1L) != 0) {
            txtOk1 = this.txtOk;
            // read txtOk.getResources().getString(StringResources.txt_input_correct)
            TxtOkUtilsButtonTextTxtOkGetResourcesGetStringStringResourcestxt_input_correct = txtOk1.getResources().getString(StringResources.txt_input_correct);
        // The label is read from the button's own Resources, so it uses that view's configuration.
        kr.co.prinovo.common.widget.CommonButton.setButtonText(txtOk1, TxtOkUtilsButtonTextTxtOkGetResourcesGetStringStringResourcestxt_input_correct, null, null, null);
    }
  }
}
