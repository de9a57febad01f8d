/*
 * Concrete toolbar binding with no includes and no variables. Its constructor locates four child
 * views by id in a single pass and passes them to the superclass. The dirty mask has one bit, 0x1.
 * Because no expressions are bound, executeBindings only clears that bit.
 */
package app.chat.binding;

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

import app.resources7.ViewIds;

public class ToolbarChattingBindingImpl extends ToolbarChattingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    INCLUDES = null;
    // Each view id maps to a slot in the bindings array, with slot 0 reserved for the root. So
    // btnBack is at 1, tvTitle at 2, btnAction at 3 and layoutToFirst at 4, giving the size 5
    // passed to mapBindings.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(ViewIds.btnBack, 1);
    VIEWS_WITH_IDS.put(ViewIds.tvTitle, 2);
    VIEWS_WITH_IDS.put(ViewIds.btnAction, 3);
    VIEWS_WITH_IDS.put(ViewIds.layoutToFirst, 4);
  }
  @NonNull
  private final ConstraintLayout rootView;

  private long dirtyFlags = -1L;
  public ToolbarChattingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }
  private ToolbarChattingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses, so invalidating sets the whole mask to it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the bit is all that happens, which ends the pending state reported by
        // hasPendingBindings.
        this.dirtyFlags = 0;
    }
  }
}
