/*
 * Binds one nullable String message into a TextView inside a ConstraintLayout that also holds an
 * ImageView. setMessage, or setVariable with id 9, stores the string, sets bit 0x1, fires a
 * property change and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, then pushes the stored message into the text view when either
 * bit is present. Slot 0 is the root, slot 1 the text view and slot 2 the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res2.ViewIds;

public class UnorderContentBindingImpl extends UnorderContentBinding  {


    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image comes from this id map; slot 1, the text view, is filled by mapBindings
        // from its binding tag.
        sViewsWithIds.put(ViewIds.imageView4, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the message changed and bit 0x2 means a full refresh; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public UnorderContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UnorderContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the text view (slot 1) and the image (slot 2) to the superclass; the root in slot
        // 0 is kept in this class's own field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.content.setTag(null);
        // The root is assigned after super returns because the field belongs to this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the same id that setMessage passes to notifyPropertyChanged. Any other id
        // returns false and leaves the message unchanged; a non-String value would fail the cast.
        if (9 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // The bit is OR'd in, so a full refresh requested earlier is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setMessage that arrives during this
            // pass sets a new bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = this.mMessage;
        // 0x3 covers both the message bit and the full-refresh bit. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is set even if no
        // message was ever given; a null message is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.content, message);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 is dropped, but 0x2 alone already
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
