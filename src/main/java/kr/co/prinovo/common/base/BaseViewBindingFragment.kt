/*
 * Fragment base that inflates layoutId through data binding and holds the binding only while the
 * view exists: it is set in onCreateView and cleared in onDestroyView.
 */
package kr.co.prinovo.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseViewBindingFragment<V: ViewDataBinding> : BaseFragment() {

    @get:LayoutRes
    protected abstract val layoutId: Int

    private var _binding: V? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        // Ties data-bound observers to the view lifecycle, so they stop when the view is destroyed
        // rather than the fragment.
        _binding?.lifecycleOwner = viewLifecycleOwner

        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view be collected while the fragment instance lives
        // on.
        _binding = null
    }

    val isBound: Boolean
        get() = _binding != null

    /**
     * Does nothing when no binding exists, unlike binding, which throws.
     */
    protected fun withBinding(action: V.() -> Unit) {
        _binding?.action()
    }

    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView; check isBound or
     * use withBinding in those cases.
     */
    val binding: V
        get() = _binding!!
}
