/*
 * Binds a chat-bot message row whose layout includes a message-date view, as the concrete
 * ChatBotMessageBinding. mapBindings fills a six-slot array from the static tables, and the
 * private constructor casts slots 1 to 5 into the inherited fields and keeps slot 0 as the root.
 * The date include sets bit 1 through onFieldChange and invalidateAll sets bit 2. executeBindings
 * clears the mask and rebinds only the date include.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources7.DataBindingIds;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public class ChatBotMessageWithDateBinding extends ChatBotMessageBinding {
    /**
     * There are six slots, and the date include sits inside view 0 and fills slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Id-bearing views fill slots 2 to 5: the content card, image, message text and button list.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_message_date"}, new int[]{1}, new int[]{LayoutIds.view_message_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutMessageContent, 2);
        sViewsWithIds.put(ViewIds.image, 3);
        sViewsWithIds.put(ViewIds.tvMessageContent, 4);
        sViewsWithIds.put(ViewIds.rvButtons, 5);
    }

    public ChatBotMessageWithDateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the date include rebinds, so a change it reports afterwards keeps its
            // bit.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.viewMessageDate);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with the full-invalidation bit, and also invalidates the date
            // include.
            this.mDirtyFlags = 2L;
        }
        this.viewMessageDate.invalidateAll();
        this.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewMessageDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the date include, is the only observed field, and any other id gives
        // false.
        switch (localFieldId) {
            case 0:
                return this.onChangeMessageDate((MessageDateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageDate(MessageDateBinding messageDateBinding, int fieldId) {
        // Only a whole-object change (_all) marks bit 1.
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private ChatBotMessageWithDateBinding(DataBindingComponent bindingComponent, View root, Object[] componentBindings) {
        // 1 is the local field count for the single observed include. The casts follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 1,
                (ImageView) componentBindings[3],
                (MaterialCardView) componentBindings[2],
                (RecyclerView) componentBindings[5],
                (TextView) componentBindings[4],
                (MessageDateBinding) componentBindings[1]);
        this.rootLayout = (ConstraintLayout) componentBindings[0];
        // Clears the layout tag on the root once mapping is done.
        this.rootLayout.setTag(null);
        setContainedBinding(this.viewMessageDate);
        this.setRootTag(root);
        // Called last so the first pass sees every field set.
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
        if (this.viewMessageDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
