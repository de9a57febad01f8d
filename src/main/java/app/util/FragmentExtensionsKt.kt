/*
 * Helpers that let a fragment consume flows only while a lifecycle is at least a given state, plus
 * small navigation and fragment lookups. Each collect helper launches a coroutine with
 * repeatOnLifecycle, so collection starts at that state, is cancelled below it, and starts afresh
 * on return. ViewLifeCycle variants use viewLifecycleOwner; FragmentLifeCycle variants use the
 * fragment's own lifecycle.
 */
package app.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.common.observeBaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.co.prinovo.common.base.BaseViewModel2

/**
 * With the default RESUMED, a pause cancels collection and a resume collects again, so a cold flow
 * starts over. collectLatest drops work for an older value once a newer one arrives.
 */
fun <T> Fragment.collectLatestWithFragmentLifeCycle(
    flow: Flow<T>,
    lifecycle: Lifecycle.State = Lifecycle.State.RESUMED,
    collector: (T) -> Unit,
) {
    lifecycleScope.launch {
        repeatOnLifecycle(lifecycle) {
            flow.collectLatest { collector(it) }
        }
    }
}

/**
 * viewLifecycleOwner is unavailable before onCreateView and after onDestroyView, so calling this
 * then throws.
 */
fun <T> Fragment.collectLatestWithViewLifeCycle(
    flow: Flow<T>,
    lifecycle: Lifecycle.State = Lifecycle.State.RESUMED,
    collector: (T) -> Unit,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(lifecycle) {
            flow.collectLatest { collector(it) }
        }
    }
}

/**
 * Same body as collectWithFragmentLifeCycle; nothing here limits delivery to one value.
 */
fun <T> Fragment.collectOnetimeWithFragmentLifeCycle(
    flow: Flow<T>,
    lifecycle: Lifecycle.State = Lifecycle.State.RESUMED,
    collector: (T) -> Unit,
) {
    lifecycleScope.launch {
        repeatOnLifecycle(lifecycle) {
            flow.collect { collector(it) }
        }
    }
}

/**
 * Same body as collectWithViewLifeCycle.
 */
fun <T> Fragment.collectOnetimeWithViewLifeCycle(
    flow: Flow<T>,
    lifecycle: Lifecycle.State = Lifecycle.State.RESUMED,
    collector: (T) -> Unit,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(lifecycle) {
            flow.collect { collector(it) }
        }
    }
}

fun <T> Fragment.collectWithFragmentLifeCycle(
    flow: Flow<T>,
    lifecycle: Lifecycle.State = Lifecycle.State.RESUMED,
    collector: (T) -> Unit,
) {
    lifecycleScope.launch {
        repeatOnLifecycle(lifecycle) {
            flow.collect { collector(it) }
        }
    }
}

fun <T> Fragment.collectWithViewLifeCycle(
    flow: Flow<T>,
    lifecycle: Lifecycle.State = Lifecycle.State.RESUMED,
    collector: (T) -> Unit,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(lifecycle) {
            flow.collect { collector(it) }
        }
    }
}

//안전하게 NavController를 가져옵니다.
fun Fragment.findNavControllerSafely(): NavController? {
    // Null only when the fragment is not added; findNavController can still throw if no
    // NavController is found.
    return if (isAdded) {
        findNavController()
    } else {
        null
    }
}

fun Fragment.findParentFragment(@IdRes id: Int): Fragment? {
    // Searches the manager that holds this fragment, not its children; null when no fragment has
    // that id.
    return parentFragmentManager.findFragmentById(id)
}

fun Fragment.observeLoadingAndDialog(viewModel: BaseViewModel2) {
    // requireContext and viewLifecycleOwner both need an attached fragment with a view, so call
    // this from onViewCreated or later.
    observeBaseViewModel(viewModel, viewLifecycleOwner, requireContext())
}

/** The same, called with the fragment as its argument. */
@JvmName("findNavControllerSafelyOf")
fun findNavControllerSafely(fragment: Fragment): NavController? = fragment.findNavControllerSafely()
