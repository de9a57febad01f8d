/*
 * Binding for activity_video_preview, which embeds two included layouts besides its two image
 * views. The root and the images sit in slots 0 to 2, and the included bindings in slots 3 and 4.
 * Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded to both
 * included bindings, so the pair behaves as part of this one.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_video_preview. It declares no variables, so executeBindings only clears the dirty flags.
 */
public class VideoSubmitPreviewBindingImpl extends ActivityVideoPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches mapBindings. The includes are children of slot 0, the root, and land
        // in slots 3 and 4 under the given layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_image_save_success", "layout_image_preview_navigation"}, new int[] {3, 4}, new int[] {app.res2.LayoutIds.layout_image_save_success, app.res2.LayoutIds.layout_image_preview_navigation});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1;

    public VideoSubmitPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoSubmitPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives each included binding a field id: 0 for the save-success
        // layout and 1 for the navigation bar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (app.imagepreview.databinding.LayoutImageSaveSuccessBinding) bindings[3]
            , (app.imagepreview.databinding.LayoutImagePreviewNavigationBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registering the includes as contained lets a rebind they request pass up to this
        // binding.
        setContainedBinding(this.layoutVideoSaveSuccess);
        setContainedBinding(this.navigationBar);
        this.rootLayout.setTag(null);
        this.ivPlay.setTag(null);
        this.ivThumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to the two includes, so 0x4 is the first free bit and
                // marks a full invalidation.
                mDirtyFlags = 0x4L;
        }
        layoutVideoSaveSuccess.invalidateAll();
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are zero.
        if (layoutVideoSaveSuccess.hasPendingBindings()) {
            return true;
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutVideoSaveSuccess.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVideoSaveSuccess((app.imagepreview.databinding.LayoutImageSaveSuccessBinding) object, fieldId);
            case 1 :
                return onChangeNavigationBar((app.imagepreview.databinding.LayoutImagePreviewNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutVideoSaveSuccess(app.imagepreview.databinding.LayoutImageSaveSuccessBinding layoutVideoSaveSuccess, int fieldId) {
        // Only a change to the whole include (_all) sets bit 0x1. Any other field id is ignored
        // and false is returned.
        if (fieldId == app.resources.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationBar(app.imagepreview.databinding.LayoutImagePreviewNavigationBinding navigationBar, int fieldId) {
        if (fieldId == app.resources.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a change signalled during
        // their pass sets a fresh bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include's bindings are executed as part of this pass, the save-success layout
        // first.
        executeBindingsOn(layoutVideoSaveSuccess);
        executeBindingsOn(navigationBar);
    }
}
