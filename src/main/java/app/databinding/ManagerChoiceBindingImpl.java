/*
 * Binds a fixed layout that has no variables. The constructor maps ten views into fields and then
 * marks the binding dirty, so the first rebind runs executeBindings. That pass fills the consult
 * text from a string, an icon, one color resource and fixed sizes. Dirty state is one long guarded
 * by the instance lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it. Nothing observable is tracked, so the consult text is set again only after another
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.ColorResources;
import app.res2.DrawableRes;
import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.common.widget.LeftIconTextView;

public class ManagerChoiceBindingImpl extends ManagerChoiceBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  /**
   * Maps view ids to slots 4 to 9 of the ten-slot bindings array. Slots 0 to 3 are not in this
   * map, and the constructor reads both groups by index.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ViewIds.managerLayout, 4);
    viewIdMap.put(ViewIds.ivManager, 5);
    viewIdMap.put(ViewIds.tvManagerName, 6);
    viewIdMap.put(ViewIds.otherManagerLayout, 7);
    viewIdMap.put(ViewIds.ivOtherManager, 8);
    viewIdMap.put(ViewIds.tvOtherManager, 9);
  }

  // views
  @NonNull
  private final LeftIconTextView consultText;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock keeps a flag set by another thread during a pass for the
    // next pass, instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      Integer consultText_textColor = null;
      Integer consultText_rcNormalColor = null;
      // Both colors come from the same resource, so the text color and the rcNormalColor argument
      // always match.
      consultText_textColor = getColorFromResource(this.consultText, ColorResources.b_0_40);
      consultText_rcNormalColor = getColorFromResource(this.consultText, ColorResources.b_0_40);
      LeftIconTextView.setText(this.consultText, this.consultText.getResources().getString(StringResources.desc_consult_with_manager),
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.consultText.getContext(), DrawableRes.ic_singledot_s16),
          consultText_rcNormalColor,
          14.0f,
          consultText_textColor,
          null,
          null,
          null,
          2.0f,
          null,
          null);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings has consumed the flag set by invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base is 0, so no field change ever triggers a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public ManagerChoiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, includes, viewIdMap));
  }
  private ManagerChoiceBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (CircleImageView) bindings[5]
      , (CircleImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[2]
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      );
    this.managerLayoutBg.setTag(null);
    this.consultText = (LeftIconTextView) bindings[3];
    this.consultText.setTag(null);
    this.otherManagerLayoutBg.setTag(null);
    this.space.setTag(null);
    // Stores this binding on the root views, so a later bind on the same view can find it.
    setRootTag(roots);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind is scheduled rather than run here, so views keep their old contents until
    // executeBindings executes.
    requestRebind();
  }

}
