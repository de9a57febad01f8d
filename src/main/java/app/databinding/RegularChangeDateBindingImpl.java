/*
 * Binds the regular-schedule change screen by setting fixed labels, a hint, a length limit and
 * section styles on its custom widgets. mapBindings fills 26 slots: 0 to 8 are the root and the
 * views located by binding tag, and 9 to 25 are mapped by id. The constructor clears the tags of
 * the tagged views, registers the root and calls invalidateAll. The resulting executeBindings pass
 * sees bit 0x1 and applies every value from string resources. There are no variables or observed
 * fields, so these values are only reapplied after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.CheckboxDonutTextView;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.SectionTitleView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RegularChangeDateBindingImpl extends RegularChangeDateBinding {

  private static final IncludedLayouts includes = null;

  /**
   * Id-to-slot entries start at 9 because slots 0 to 8 are taken by tagged views.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ViewIds.scrollView, 9);
    viewIdMap.put(ViewIds.changeRoot, 10);
    viewIdMap.put(ViewIds.tvSelectionTitle, 11);
    viewIdMap.put(ViewIds.groupManagerChoice, 12);
    viewIdMap.put(ViewIds.viewManagerChoice, 13);
    viewIdMap.put(ViewIds.dsvDaysOfWeek, 14);
    viewIdMap.put(ViewIds.tvWarningChangedServiceTime, 15);
    viewIdMap.put(ViewIds.dsvServiceTime, 16);
    viewIdMap.put(ViewIds.dsvStartTime, 17);
    viewIdMap.put(ViewIds.dsvStartDate, 18);
    viewIdMap.put(ViewIds.layoutExtraInfo, 19);
    viewIdMap.put(ViewIds.dividerComment, 20);
    viewIdMap.put(ViewIds.dividerBgComment, 21);
    viewIdMap.put(ViewIds.expandOptionRemaining, 22);
    viewIdMap.put(ViewIds.tvChangeOptionRemain, 23);
    viewIdMap.put(ViewIds.expandOptionRematching, 24);
    viewIdMap.put(ViewIds.tvChangeOptionRematching, 25);
  }
  private long dirtyFlags = -1;

  public RegularChangeDateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 26 is one more than the highest slot index, 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26,
      includes, viewIdMap));
  }
  private RegularChangeDateBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, so slot numbers appear out of
    // order here.
    super(bindingComponent, root, 0
        , (CommonButton) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[6]
        , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[7]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[20]
        , (kr.co.prinovo.user.presentation.widget.DateSelectionView) bindings[14]
        , (kr.co.prinovo.user.presentation.widget.DateSelectionView) bindings[16]
        , (kr.co.prinovo.user.presentation.widget.DateSelectionView) bindings[18]
        , (kr.co.prinovo.user.presentation.widget.DateSelectionView) bindings[17]
        , (InputFullBoxField) bindings[4]
        , (ExpandableLayout) bindings[22]
        , (ExpandableLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ScrollView) bindings[9]
        , (SectionTitleView) bindings[5]
        , (SectionTitleView) bindings[1]
        , (SectionTitleView) bindings[2]
        , (SectionTitleView) bindings[3]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (kr.co.prinovo.user.presentation.view.reservation.change.ManagerChoiceView) bindings[13]
        );
    // Clears the binding tags mapBindings read on the nine tagged views: the eight that
    // executeBindings configures, plus the root.
    this.btnNext.setTag(null);
    this.checkOptionRemaining.setTag(null);
    this.checkOptionRematching.setTag(null);
    this.etChangeComment.setTag(null);
    this.rootLayout.setTag(null);
    this.sectionCheckOption.setTag(null);
    this.sectionTitlePeriod.setTag(null);
    this.serviceTimeTitle.setTag(null);
    this.titleChangeComment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x1, the only bit executeBindings tests.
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
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    // This local copy shadows the field, which is read and reset via this. under the lock; a later
    // invalidateAll therefore starts a fresh pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Each label is resolved from its string resource through the target view's own resources.
        // Trailing arguments are passed as null.
        CommonButton.setButtonText(this.btnNext, btnNext.getResources().getString(StringResources.txt_btn_change_schedule), null, null, null);
        CheckboxDonutTextView.setTitle(this.checkOptionRemaining, checkOptionRemaining.getResources().getString(StringResources.txt_regular_change_option_a));
        CheckboxDonutTextView.setTitle(this.checkOptionRematching, checkOptionRematching.getResources().getString(StringResources.txt_regular_change_option_b));
        InputFullBoxField.setInputHint(this.etChangeComment, etChangeComment.getResources().getString(StringResources.txt_change_comment_hint));
        // 200 is passed as the comment field's maximum input length; it is applied on every full
        // rebind together with the field's hint.
        InputFullBoxField.setMaxInputLength(this.etChangeComment, 200);
        // The option section uses type T3 and the three other section titles use T2. Each gets its
        // own string resource, and the remaining five arguments are null.
        SectionTitleView.setType(this.sectionCheckOption, SectionTitleView.SectionType.T3, sectionCheckOption.getResources().getString(StringResources.txt_change_option), null, null, null, null, null);
        SectionTitleView.setType(this.sectionTitlePeriod, SectionTitleView.SectionType.T2, sectionTitlePeriod.getResources().getString(StringResources.period_2), null, null, null, null, null);
        SectionTitleView.setType(this.serviceTimeTitle, SectionTitleView.SectionType.T2, serviceTimeTitle.getResources().getString(StringResources.date_of_time), null, null, null, null, null);
        SectionTitleView.setType(this.titleChangeComment, SectionTitleView.SectionType.T2, titleChangeComment.getResources().getString(StringResources.title_reason_of_modification), null, null, null, null, null);
    }
  }
}
