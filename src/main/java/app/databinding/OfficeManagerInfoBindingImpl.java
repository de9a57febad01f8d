/*
 * Concrete binding for the office manager info view. mapBindings fills an eleven-slot array, and
 * the constructor passes the slots to the superclass, keeps the root, clears the marker tags and
 * marks everything dirty. On the first executeBindings after that, each of the four headings gets
 * style T3 and its text. Only the emergency heading uses a fixed literal; the other three take
 * their text from string resources. The dirty flag is guarded by this object's lock and is read
 * and cleared in one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.common.widget.SectionTitleView;

import app.res2.StringResources;
import app.res2.ViewIds;

public class OfficeManagerInfoBindingImpl extends OfficeManagerInfoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id go into slots 5 to 10; slot 0 is the root, and slots 1 to 4 are the four
    // headings, which mapBindings finds by their binding tags instead of by an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.etManagerTitle, 5);
    sViewsWithIds.put(ViewIds.etManagerNumber, 6);
    sViewsWithIds.put(ViewIds.etEmergencyNumber, 7);
    sViewsWithIds.put(ViewIds.ivWarning, 8);
    sViewsWithIds.put(ViewIds.tvGuideMsg, 9);
    sViewsWithIds.put(ViewIds.etManagerEmail, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Initially all bits set, so the headings are written on the first pass.
   */
  private long dirtyFlags = -1L;

  public OfficeManagerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root, four tagged headings and six id'd views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private OfficeManagerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order; for example, the emergency number field
    // comes from slot 7 and its heading from slot 3.
    super(bindingComponent, root, 0
        , (InputFieldFullNoClear) bindings[7]
        , (InputFieldFullNoClear) bindings[10]
        , (InputFieldFullNoClear) bindings[6]
        , (InputFieldFullNoClear) bindings[5]
        , (ImageView) bindings[8]
        , (SectionTitleView) bindings[3]
        , (TextView) bindings[9]
        , (SectionTitleView) bindings[4]
        , (SectionTitleView) bindings[2]
        , (SectionTitleView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings matched, for the root and each tagged heading.
    this.rootLayout.setTag(null);
    this.tvEmergencyNumber.setTag(null);
    this.tvManagerEmail.setTag(null);
    this.tvManagerNumber.setTag(null);
    this.tvManagerTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and zeroed inside the lock, so a concurrent invalidateAll sets a
      // fresh bit that a later pass will see. The slower view updates then run outside the lock.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 is set by invalidateAll and by the initial -1 value; nothing else sets it, so this
    // block runs only after a full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      // Every heading uses type T3, and the last five arguments are null for each.
      SectionTitleView.setType(this.tvEmergencyNumber, SectionTitleView.SectionType.T3, "비상 연락처 (선택)", null, null, null, null, null);
      SectionTitleView.setType(this.tvManagerEmail, SectionTitleView.SectionType.T3, this.tvManagerEmail.getResources().getString(StringResources.txt_email_input_title), null, null, null, null, null);
      SectionTitleView.setType(this.tvManagerNumber, SectionTitleView.SectionType.T3, this.tvManagerNumber.getResources().getString(StringResources.txt_company_manager_phone), null, null, null, null, null);
      SectionTitleView.setType(this.tvManagerTitle, SectionTitleView.SectionType.T3, this.tvManagerTitle.getResources().getString(StringResources.txt_company_manager_name), null, null, null, null, null);
    }
  }
}
