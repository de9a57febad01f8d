/*
 * A bottom sheet that shows a titled list of items in Compose and hands the clicked item's key
 * back to its caller. newInstance packs the title and list into the fragment arguments, and
 * onViewCreated reads them back and renders FlatBottomSheetDialogScreen. A click posts a fragment
 * result under FLAT_BOTTOM_RESULT_KEY, with the key stored under CLICK_KEY, and then closes the
 * sheet. binding is assigned in onCreateView, so getBinding only works from that point on.
 */
package app.dialog2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding.LayoutComposeBinding
import app.resources.R
import app.theme2.PrinoVoTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.collections.immutable.toImmutableList

class FlatBottomSheetDialog : BottomSheetDialogFragment() {
    private var binding: LayoutComposeBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView has assigned binding.
     */
    private val getBinding: LayoutComposeBinding get() = checkNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutComposeBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance; the title is null when the key is absent.
        val title = requireArguments().getString(EXTRA_FLAT_BOTTOM_TITLE)

        val bundle = requireArguments()
        // On API 33 and up this uses the typed overload, and older versions use the deprecated
        // untyped one; a missing list becomes empty, so the screen shows no rows.
        val itemList: List<FlatBottomItem> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(EXTRA_FLAT_ITEM_LIST, FlatBottomItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<FlatBottomItem>(EXTRA_FLAT_ITEM_LIST)
        } ?: emptyList()

        getBinding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    FlatBottomSheetDialogScreen(
                        list = itemList.toImmutableList(),
                        title = title,
                        onItemClick = { key -> setResultAndDismiss(key) }
                    )
                }
            }
        }
    }

    /**
     * The result is posted before dismiss, so a listener registered for FLAT_BOTTOM_RESULT_KEY
     * receives the clicked key under CLICK_KEY.
     */
    private fun setResultAndDismiss(key: String) {
        setFragmentResult(
            FLAT_BOTTOM_RESULT_KEY, bundleOf(
                CLICK_KEY to key
            )
        )
        dismiss()
    }

    companion object {
        private const val EXTRA_FLAT_BOTTOM_TITLE = "EXTRA_FLAT_BOTTOM_TITLE"
        private const val EXTRA_FLAT_ITEM_LIST = "EXTRA_FLAT_ITEM_LIST"

        const val FLAT_BOTTOM_RESULT_KEY = "FLAT_BOTTOM_RESULT_KEY"
        const val CLICK_KEY = "CLICK_KEY"

        fun newInstance(
            title: String,
            list: ArrayList<FlatBottomItem>
        ): FlatBottomSheetDialog {
            return FlatBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FLAT_BOTTOM_TITLE, title)
                    putParcelableArrayList(EXTRA_FLAT_ITEM_LIST, list)
                }
            }
        }
    }
}
