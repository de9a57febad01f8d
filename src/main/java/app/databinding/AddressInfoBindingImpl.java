/*
 * Binds an address layout that may have several root views. The constructor maps eight views,
 * passes seven to the base class, keeps the layout at slot 1 and marks the binding dirty.
 * executeBindings then reads and clears that bit and sets the fixed section types of the two title
 * views. dirtyFlags is the state these methods share, and it is guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;
import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.common.widget.SectionTitleView;

public class AddressInfoBindingImpl extends AddressInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only txtRoadAddress is found by its view id, at slot 7. The other slots come from
        // binding tags.
        viewIds.put(ViewIds.txtRoadAddress, 7);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;

    public AddressInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every root and fills an array of slots 0 to 7, which the private
        // constructor reads by position.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, includes, viewIds));
    }
    private AddressInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (SectionTitleView) bindings[5]
            , (SectionTitleView) bindings[2]
            , (TextView) bindings[0]
            , (InputFieldFullNoClear) bindings[4]
            , (InputFieldFullNoClear) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.contentLayout = (LinearLayout) bindings[1];
        // These views were located by their tags, and the tags are cleared once the views are held
        // in fields. txtRoadAddress, found by id, is not touched.
        this.contentLayout.setTag(null);
        this.titleAlias.setTag(null);
        this.titleCompany.setTag(null);
        this.tvTitle.setTag(null);
        this.txtAddressDetail.setTag(null);
        this.txtAlias.setTag(null);
        this.txtOldAddress.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports any variable id as set but keeps nothing; executeBindings reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so an invalidateAll arriving during
            // this pass sets the bit again rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, so this branch runs once; after that,
        // hasPendingBindings returns false until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

                SectionTitleView.setType(this.titleAlias, SectionTitleView.SectionType.T3, null, "", null, null, null, null);
                    SectionTitleView.setType(this.titleCompany, SectionTitleView.SectionType.T2, "회사명", null, null, null, null, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
