/*
 * Binds the review screen from three nullable Boolean variables. editable picks between two
 * wordings of the badge, opinion and manager titles and shows or hides the review button, while
 * blocked, combined with blockVisible or editable, drives the block notice and the divider. Each
 * setter ORs its own dirty bit (blocked 0x1, blockVisible 0x2, editable 0x4) and schedules a
 * rebind, while invalidateAll sets 0x8. executeBindings takes and clears the flags under the lock.
 * Each view group then updates only when its mask (0xb, 0xc, 0xd or 0x8) meets a dirty bit, so
 * hints, 200-character limits and the screen title are applied only on a full refresh.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.SectionTitleView;

public class ReviewActivityBindingImpl extends ReviewActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 10 to 15 hold views reached only through their ids. Slots 1 to 9 are views that carry
   * bindings and are not listed in this map.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.scrollView, 10);
    sViewsWithIds.put(ViewIds.smallTitleReview, 11);
    sViewsWithIds.put(ViewIds.gridBadge, 12);
    sViewsWithIds.put(ViewIds.layoutCheck, 13);
    sViewsWithIds.put(ViewIds.chkBlock, 14);
    sViewsWithIds.put(ViewIds.chkText, 15);
  }

  @NonNull
  private final ConstraintLayout containerLayout;

  /**
   * The block divider, the block notice and the manager and opinion titles are not passed to the
   * superclass, so only this class holds and updates them.
   */
  @NonNull
  private final View blockDivider;

  @NonNull
  private final TextView blockNotice;

  @NonNull
  private final SectionTitleView managerTitle;

  @NonNull
  private final SectionTitleView opinionTitle;

  public ReviewActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root at 0 plus slots 1 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ReviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (SectionTitleView) bindings[2]
      , (CommonButton) bindings[9]
      , (ImageView) bindings[14]
      , (TextView) bindings[15]
      , (InputFullBoxField) bindings[6]
      , (InputFullBoxField) bindings[4]
      , (RecyclerView) bindings[12]
      , (LinearLayout) bindings[13]
      , (NestedScrollView) bindings[10]
      , (TextView) bindings[11]
      , (LargeTitleView) bindings[1]
      );
    // Views passed to the superclass are reached through its inherited fields. Every bound view,
    // inherited or private, has its tag cleared here.
    this.badgeTitle.setTag(null);
    this.btnReview.setTag(null);
    this.editComments.setTag(null);
    this.editMessageToManager.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.managerTitle = (SectionTitleView) bindings[3];
    this.managerTitle.setTag(null);
    this.opinionTitle = (SectionTitleView) bindings[5];
    this.opinionTitle.setTag(null);
    this.blockNotice = (TextView) bindings[7];
    this.blockNotice.setTag(null);
    this.blockDivider = (View) bindings[8];
    this.blockDivider.setTag(null);
    this.titleReview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit is set, but every mask in executeBindings includes 0x8. So
        // each block runs and reads all three variables from their fields even though their own
        // bits stay clear.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 4, 3 and 5 route to the matching setters, and any other id returns false. A non-Boolean
    // value makes the cast throw ClassCastException, while null is accepted and later unboxed as
    // false.
    if (4 == variableId) {
      setBlocked((Boolean) variable);
    }
    else if (3 == variableId) {
      setBlockVisible((Boolean) variable);
    }
    else if (5 == variableId) {
      setEditable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBlocked(@Nullable Boolean blocked) {
    this.blocked = blocked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setBlockVisible(@Nullable Boolean blockVisible) {
    this.blockVisible = blockVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setEditable(@Nullable Boolean editable) {
    this.editable = editable;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed inside one lock. A setter running during the pass then sets
      // a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean blocked = this.blocked;
    Boolean blockVisible = this.blockVisible;
    Boolean editable = this.editable;
    int blockDividerVISIBLEGONE = 0;
    // The title resource is resolved only on a full refresh. Otherwise 0 is left, and the value is
    // used only inside the 0x8 block.
    int titleReviewResId = (dirtyFlags & 0x8L) != 0 ? StringResources.title_review : 0;
    boolean notBlockVisible = false;
    String managerTitleManagerTitleEditableManagerTitle2 = null;
    String opinionTitleOpinionTitleEditableOpinionTitle2 = null;
    String badgeTitleBadgeTitleEditableBadgeTitle2 = null;
    int btnReviewVISIBLEGONE = 0;
    boolean notEditable = false;
    boolean blockedValue = false;
    int blockNoticeVISIBLEGONE = 0;

    // Mask 0xb fires for blocked, blockVisible or a full refresh. safeUnbox turns null into false,
    // so an unset blockVisible yields notBlockVisible true.
    if ((dirtyFlags & 0xbL) != 0) {
      // read !blockVisible
      notBlockVisible = !ViewDataBinding.safeUnbox(blockVisible);
      if((dirtyFlags & 0xbL) != 0) {
        if(notBlockVisible) {
            // These extra bits record which branch was taken. 0x2000 later signals that blocked
            // must be read for the notice.
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // read editable
      boolean editableValue = ViewDataBinding.safeUnbox(editable);
      if((dirtyFlags & 0xcL) != 0) {
        if(editableValue) {
            dirtyFlags |= 164000L;
        }
        else {
            dirtyFlags |= 82000L;
        }
      }
      // Titles and the button depend only on editable, hence mask 0xc. For example, editable false
      // picks the second resource of each pair and hides the button.
      if ((dirtyFlags & 0xcL) != 0) {
        badgeTitleBadgeTitleEditableBadgeTitle2 = editableValue ? this.badgeTitle.getResources().getString(StringResources.title_badge) : this.badgeTitle.getResources().getString(StringResources.title_badge_2);
        opinionTitleOpinionTitleEditableOpinionTitle2 = this.opinionTitle.getResources().getString(editableValue ? StringResources.title_review_opinion : StringResources.title_review_opinion_2);
        managerTitleManagerTitleEditableManagerTitle2 = this.managerTitle.getResources().getString(editableValue ? StringResources.title_review_manager : StringResources.title_review_manager_2);
        // the review button is shown only while editable
        btnReviewVISIBLEGONE = editableValue ? View.VISIBLE : View.GONE;
      }
      // notEditable feeds the divider below. The 0x80000 bit set next marks that blocked is needed
      // for it.
      notEditable = !editableValue;
      if((dirtyFlags & 0xdL) != 0) {
        if(notEditable) {
            dirtyFlags |= 0x80000L;
        }
        else {
            dirtyFlags |= 0x40000L;
        }
      }
    }
    // blocked is unboxed only when blockVisible is false (0x2000) or editable is false (0x80000).
    // Otherwise both ternaries below yield false regardless, so blockedValue can stay at its
    // default.
    if ((dirtyFlags & 0x82000L) != 0) {
      // read blocked
      blockedValue = ViewDataBinding.safeUnbox(blocked);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // read !blockVisible ? blocked : false
      boolean blockNoticeVisible = notBlockVisible ? blockedValue : false;
      if((dirtyFlags & 0xbL) != 0) {
        if(blockNoticeVisible) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      blockNoticeVISIBLEGONE = blockNoticeVisible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // read !editable ? blocked : false
      boolean blockDividerVisible = notEditable ? blockedValue : false;
      if((dirtyFlags & 0xdL) != 0) {
        if(blockDividerVisible) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      // The visible case needs no assignment because the initial 0 equals View.VISIBLE.
      if (!blockDividerVisible) {
        blockDividerVISIBLEGONE = View.GONE;
      }
    }

    if ((dirtyFlags & 0xcL) != 0) {
      // Each title is drawn in style T3 with the text chosen above, and the remaining arguments
      // are passed as null.
      SectionTitleView.setType(this.badgeTitle, SectionTitleView.SectionType.T3, badgeTitleBadgeTitleEditableBadgeTitle2,  null, null,  null, null,  null);
      this.btnReview.setVisibility(btnReviewVISIBLEGONE);
      SectionTitleView.setType(this.managerTitle, SectionTitleView.SectionType.T3, managerTitleManagerTitleEditableManagerTitle2,  null, null,  null, null,  null);
      SectionTitleView.setType(this.opinionTitle, SectionTitleView.SectionType.T3, opinionTitleOpinionTitleEditableOpinionTitle2,  null, null,  null, null,  null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The hints and the 200-character caps depend on no variable, so they are set only when the
      // full-refresh bit is present.
      InputFullBoxField.setInputHint(this.editComments, this.editComments.getResources().getString(StringResources.title_review_usage));
      InputFullBoxField.setMaxInputLength(this.editComments, 200);
      InputFullBoxField.setInputHint(this.editMessageToManager, this.editMessageToManager.getResources().getString(StringResources.hint_msg_to_manager));
      InputFullBoxField.setMaxInputLength(this.editMessageToManager, 200);
      LargeTitleView.setLargeTitleTextWithResource(this.titleReview, titleReviewResId);
    }
    // A visibility is written only when its inputs changed, so an unrelated setter call leaves the
    // view untouched.
    if ((dirtyFlags & 0xbL) != 0) {
      this.blockNotice.setVisibility(blockNoticeVISIBLEGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.blockDivider.setVisibility(blockDividerVISIBLEGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
