/*
 * Binds a list item whose layout has several top-level views. mapBindings scans the whole roots
 * array, and roots[0] is handed to the base class as its root. The slots are: 0 left image, 1
 * empty spacer, 2 layout root, 3 right container, and 4 to 7 the message text and three buttons
 * found by id. No data is bound; the flag only tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;

import app.res2.ViewIds;

public class AddressListItemBindingImpl extends AddressListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray viewIdsByIndex;

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout layoutRoot;

    static {
        includedLayouts = null;
        viewIdsByIndex = new SparseIntArray();
        // Ids fill slots 4 to 7. Slots 0 to 3 are located by tag, and the constructor clears those
        // tags.
        viewIdsByIndex.put(ViewIds.tvMessage, 4);
        viewIdsByIndex.put(ViewIds.btnArrow, 5);
        viewIdsByIndex.put(ViewIds.btnCheck, 6);
        viewIdsByIndex.put(ViewIds.btnSelection, 7);
    }

    public AddressListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // 8 slots, covering views across every root in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, includedLayouts, viewIdsByIndex));
    }

    private AddressListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View[] roots, @Nullable Object[] object) {
        // Only roots[0] becomes the base root. Casts follow the base parameter order: slots 5, 6
        // and 7 are the buttons, 3 is the right container, 1 the spacer, 0 the circle image and 4
        // the message.
        super(bindingComponent, roots[0], 0, (ImageView) object[5], (ImageView) object[6],
                (MaterialButton) object[7], (LinearLayout) object[3], (View) object[1], (CircleImageView) object[0], (TextView) object[4]);
        // Clears the tags that mapBindings used to find the three tagged views and the layout
        // root.
        this.containerRight.setTag(null);
        this.emptySpaceForImage.setTag(null);
        this.imgLeft.setTag(null);
        this.layoutRoot = (LinearLayout) object[2];
        this.layoutRoot.setTag(null);
        // Tags every root view, so the binding can be retrieved from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit, and it keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every id falls to the default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
