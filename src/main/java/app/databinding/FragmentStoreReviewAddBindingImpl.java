/*
 * Fills in the review-add screen's views: it locates them once, then on each binding pass writes
 * fixed texts and settings into them. mapBindings walks the root and fills a 15-slot array: slots
 * 0–5 are the six views whose tags are cleared in the constructor, and slots 6–14 come from the id
 * table below. The constructor casts each slot into the superclass fields. There are no variables
 * or observed fields, so the single dirty flag 0x1 set by invalidateAll is the only trigger, and
 * executeBindings applies everything whenever it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.ViewIds;
import app.resources.ColorResources;
import app.res2.StringResources;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.SectionTitleView;

public class FragmentStoreReviewAddBindingImpl extends FragmentStoreReviewAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. These nine views are never written
        // by executeBindings and are found by id; for example, rvNoticeValue lands in slot 14 and
        // is cast into the rvNoticeValue field.
        sparseIntArray.put(ViewIds.rootLayout, 6);
        sparseIntArray.put(ViewIds.ivDisplay, 7);
        sparseIntArray.put(ViewIds.tvDisplayName, 8);
        sparseIntArray.put(ViewIds.tvOption, 9);
        sparseIntArray.put(ViewIds.barrierHeader, 10);
        sparseIntArray.put(ViewIds.divider, 11);
        sparseIntArray.put(ViewIds.rvSatisfaction, 12);
        sparseIntArray.put(ViewIds.rvImage, 13);
        sparseIntArray.put(ViewIds.rvNoticeValue, 14);
        sViewsWithIds = sparseIntArray;
    }

    public FragmentStoreReviewAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, 0 to 14, which covers the six tagged views and the nine ids listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStoreReviewAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[10]
            , (CommonButton) bindings[5]
            , (View) bindings[11]
            , (InputFullBoxField) bindings[4]
            , (ShapeableImageView) bindings[7]
            , (LargeTitleView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[12]
            , (NestedScrollView) bindings[0]
            , (SectionTitleView) bindings[3]
            , (SectionTitleView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears the tags the runtime used to find these views, so they are free for other use;
        // the root gets the binding's own tag through setRootTag.
        this.btnAddReview.setTag(null);
        this.etReview.setTag(null);
        this.ltTitle.setTag(null);
        this.scrollView.setTag(null);
        this.stReview.setTag(null);
        this.stSatisfaction.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first pass, so the texts appear without
        // any setter being called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll call during this
            // pass sets the flag again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int darkGreyColor = 0;
        java.lang.String hintStoreReviewAddComment = null;
        java.lang.String titleReviewAdd = null;
        java.lang.String titleReviewAddReviewSection = null;
        java.lang.String buttonReviewAdd = null;
        java.lang.String titleReviewAddSatisfactionSection = null;

        if ((dirtyFlags & 0x1L) != 0) {

                    darkGreyColor = ColorResources.dark_grey;

                // Each string is read from the Resources of the view that shows it.
                hintStoreReviewAddComment = this.etReview.getResources().getString(StringResources.hint_store_review_add_comment);

                buttonReviewAdd = this.btnAddReview.getResources().getString(StringResources.button_review_add);

                titleReviewAdd = this.ltTitle.getResources().getString(StringResources.title_review_add);

                titleReviewAddReviewSection = this.stReview.getResources().getString(StringResources.title_review_add_review_section);

                titleReviewAddSatisfactionSection = this.stSatisfaction.getResources().getString(StringResources.title_review_add_satisfaction_section);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            CommonButton.setButtonText(this.btnAddReview, buttonReviewAdd, darkGreyColor, null, Boolean.FALSE);
            InputFullBoxField.setInputHint(this.etReview, hintStoreReviewAddComment);
            // Sets a maximum input length of 500 and turns on the text count for the review field.
            InputFullBoxField.setMaxInputLength(this.etReview, 500);
            InputFullBoxField.isVisibleTextCount(this.etReview, true);
            LargeTitleView.setLargeTitleText(this.ltTitle, titleReviewAdd);
            // Both section titles use type T3 and receive only the title text; the five remaining
            // arguments are null.
            SectionTitleView.setType(this.stReview, SectionTitleView.SectionType.T3, titleReviewAddReviewSection, null, null, null, null, null);
            SectionTitleView.setType(this.stSatisfaction, SectionTitleView.SectionType.T3, titleReviewAddSatisfactionSection, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
