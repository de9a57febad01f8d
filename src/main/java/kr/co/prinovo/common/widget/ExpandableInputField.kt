/*
 * Wraps an InputFullBoxField in an expandable layout, configured from XML attributes for the hint,
 * the expanded state and the minimum height. onSaveInstanceState and onRestoreInstanceState nest
 * the children's states in a Bundle beside the superclass state. Android saves a view's state only
 * when the view has an id, so each instance needs one for its text and expansion to survive
 * recreation.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.ViewExpandableInputFieldBinding
import resources.R
class ExpandableInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewExpandableInputFieldBinding =
        ViewExpandableInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    private val inputField: InputFullBoxField = binding.etInput

    val inputFiled: InputFullBoxField get() = inputField

    init {
        // Runs only when XML attributes are present. A view created in code keeps whatever the
        // inflated layout defines.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.ExpandableInputField
                )
            val hint = typedArray.getString(R.styleable.ExpandableInputField_ex_input_filed_hint)
            setHint(hint)
            // Defaults to false, so XML without this attribute collapses the field.
            val expandable =
                typedArray.getBoolean(R.styleable.ExpandableInputField_ex_input_expanded, false)
            setExpandable(expandable)
            // Read as a plain int and applied as pixels. The default of 0, and any negative value,
            // leave the minimum height as inflated.
            val minHeight = typedArray.getInt(R.styleable.ExpandableInputField_ex_input_min_height, 0)
            setMinHeight(minHeight)
            typedArray.recycle()
        }
    }

    private fun setMinHeight(px: Int) {
        if (px > 0) binding.etInput.minimumHeight = px
    }

    fun setExpandable(state: Boolean) {
        if (state) binding.expandLayout.expand() else binding.expandLayout.collapse()
    }

    fun setHint(text: String?) {
        // A null or empty value leaves the current hint in place, so this method cannot clear a
        // hint.
        if (!text.isNullOrEmpty()) binding.etInput.setHint(text)
    }

    // Every wrapper's children have the same ids (expandLayout, etInput), so their states are kept
    // in this view's own state, under the wrapper's id, and not in the window's shared array.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    /**
     * Calls saveHierarchyState on each direct child into a fresh array keyed by the children's
     * ids, then stores that array beside the superclass state.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("superState", super.onSaveInstanceState())
        putSparseParcelableArray("childStates", SparseArray<Parcelable>().also { states ->
            for (i in 0 until childCount) getChildAt(i).saveHierarchyState(states)
        })
    }

    @Suppress("DEPRECATION")
    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle goes straight to the superclass. If the child array is
        // missing, the children stay unchanged after the superclass state is restored.
        val bundle = state as? Bundle ?: return super.onRestoreInstanceState(state)
        super.onRestoreInstanceState(bundle.getParcelable("superState"))
        val states = bundle.getSparseParcelableArray<Parcelable>("childStates") ?: return
        for (i in 0 until childCount) getChildAt(i).restoreHierarchyState(states)
    }

    /** Property forms of the expanded state and the hint, as screens read and set them. */
    @get:JvmName("expandableValue")
    @set:JvmName("expandableValue")
    var isExpandable: Boolean
        get() = binding.expandLayout.isExpanded
        set(value) = setExpandable(value)

    @get:JvmName("hintValue")
    @set:JvmName("hintValue")
    var hint: String?
        get() = binding.etInput.hint
        set(value) = setHint(value)
}
