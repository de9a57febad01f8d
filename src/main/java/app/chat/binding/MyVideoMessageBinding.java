/*
 * Binds a video message layout as the concrete LayoutMessageBinding; the layout has a thumbnail,
 * play controls, a loading animation, a retry area and a date include. mapBindings fills thirteen
 * slots from the static tables, and the private constructor casts twelve of them into inherited
 * fields and keeps slot 0 as its root. The date include is the only observed child: its changes
 * set bit 1 and invalidateAll sets bit 2. executeBindings clears the mask and rebinds that
 * include.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources7.DataBindingIds;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public class MyVideoMessageBinding extends LayoutMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // There are thirteen slots, and view_my_message_date sits inside view 0 and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"view_my_message_date"}, new int[]{2}, new int[]{LayoutIds.view_my_message_date});
        // The remaining ids fill slots 1 and 3 to 12, so no id maps to slot 0 or 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutRetry, 1);
        sViewsWithIds.put(ViewIds.videoThumbnailLayout, 3);
        sViewsWithIds.put(ViewIds.videoThumbnail, 4);
        sViewsWithIds.put(ViewIds.sendingVideoThumbnail, 5);
        sViewsWithIds.put(ViewIds.videoInfoLayout, 6);
        sViewsWithIds.put(ViewIds.ivPlay, 7);
        sViewsWithIds.put(ViewIds.lottieVideoLoading, 8);
        sViewsWithIds.put(ViewIds.tvPlayTime, 9);
        sViewsWithIds.put(ViewIds.sendingVideoLayout, 10);
        sViewsWithIds.put(ViewIds.ivPlayGrey, 11);
        sViewsWithIds.put(ViewIds.tvGuideMsg, 12);
    }

    public MyVideoMessageBinding(DataBindingComponent bindingComponent, View view) {
        // Returns the 13-entry array that the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the include rebinds, so a change it reports during that pass keeps
            // its bit.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.layoutDate);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit, and the date include is invalidated too before the
            // rebind is requested.
            this.mDirtyFlags = 2L;
        }
        this.layoutDate.invalidateAll();
        this.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the date include on the same lifecycle owner.
        this.layoutDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the date include, is handled.
        switch (localFieldId) {
            case 0:
                return this.onChangeMyMessageDate((MyMessageDateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMyMessageDate(MyMessageDateBinding myMessageDateBinding, int fieldId) {
        // A whole-object change marks bit 1, and other field ids give false.
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private MyVideoMessageBinding(DataBindingComponent bindingComponent, View root, Object[] componentBindings) {
        // Uses 1 local field. The arguments follow the parent's order, not slot order: play icon
        // 7, grey play 11, date 2, retry 1 (typed as a plain View), loading animation 8, sending
        // layout 10, sending thumbnail 5, guide text 12, play time 9, info layout 6, thumbnail 4
        // and thumbnail layout 3.
        super(bindingComponent, root, 1,
                (ImageView) componentBindings[7],
                (ImageView) componentBindings[11],
                (MyMessageDateBinding) componentBindings[2],
                (View) componentBindings[1],
                (LottieAnimationView) componentBindings[8],
                (RelativeLayout) componentBindings[10],
                (ShapeableImageView) componentBindings[5],
                (TextView) componentBindings[12],
                (TextView) componentBindings[9],
                (LinearLayout) componentBindings[6],
                (ShapeableImageView) componentBindings[4],
                (FrameLayout) componentBindings[3]);
        // Registers the date include as a child before the root tag and the first invalidation.
        setContainedBinding(this.layoutDate);
        this.rootLayout = (ConstraintLayout) componentBindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last so the first rebind sees a fully built binding.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask first, then the date include.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
