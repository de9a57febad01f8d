package kr.co.prinovo.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseViewBindingFragment<V: ViewDataBinding> : BaseFragment() {

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: V? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        // Tied to the view's lifecycle, so bound observers stop when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy isn't retained while the fragment lives on.
        binding = null
    }

    val isBound: Boolean
        get() = binding != null

    protected fun withBinding(action: V.() -> Unit) {
        binding?.action()
    }

    /**
     * Throws outside the view lifecycle; check isBound or use withBinding there.
     */
    fun getBinding(): V = binding!!
}
