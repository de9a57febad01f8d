/*
 * Hosts a data-bound content layout inside a shared bottom-sheet header with a title and start or
 * end close buttons. Subclasses supply the abstract settings, and the lifecycle callbacks read
 * them: onCreateDialog picks expand-on-show and dragging, onCreateView nests the content in the
 * header, and onViewCreated styles the header and sizes the sheet. The sizing helpers defer work
 * to a global layout callback, then turn the sheet's background transparent and set its height.
 * Both bindings live only between onCreateView and onDestroyView, so the accessors and any helper
 * that uses them throw outside that window.
 */
package kr.co.prinovo.common.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.DialogBaseBottomBinding
import app.common.DisplayUtils
import app.common.onDebouncedClick
import app.resources.ColorResources
import app.resources.FontRes
import app.resources.TextStyles
import app.resources.ViewIds
import app.ui.LoadingDialogManager
import app.util.*
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import logging.AppLog

/**
 * 공통 헤더(타이틀, 닫기 버튼) 안에 데이터 바인딩 콘텐츠를 담는 베이스 BottomSheetDialogFragment.
 */
abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * PEEK sizes the sheet by peekHeight, STRETCH sizes it to the header's measured height, and
     * any other value leaves sizing to the library defaults.
     */
    abstract val behaviorMode: SheetState
    abstract val titleMode: FontSize
    /**
     * When false, the head image is set to gone rather than invisible, so it takes no space.
     */
    abstract val imgHeadYn: Boolean
    abstract val closeButtonType: SideVisibility
    abstract val layoutId: Int

    private var title: CharSequence? = null
    private val logTag: String = javaClass.simpleName

    private var _binding: DialogBaseBottomBinding? = null

    private var _viewDataBinding: ViewDataBinding? = null

    /**
     * Non-null accessor over the header binding; reading it after onDestroyView throws because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    @Suppress("UNCHECKED_CAST")
    protected val viewDataBinding: T get() = _viewDataBinding as T

    /**
     * isAboveKeyboard and isDraggable are read once in onCreateDialog, so they only take effect if
     * set before the dialog is created.
     */
    var isAboveKeyboard = false
    var isDraggable = true
    /**
     * Read inside setupPeekHeight's layout callback and passed through DisplayUtils.dipToPixel
     * before it reaches the sheet behavior.
     */
    var peekHeight = 240f

    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * 타이틀 즉시 설정
     */
    protected fun setTitle(value: CharSequence?) {
        // Writes the header view directly, so this only works after onCreateView has created the
        // binding.
        title = value
        binding.tvTitle.text = title
    }

    @StyleRes
    override fun getTheme(): Int = TextStyles.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppLog.debug("-- onCreateDialog $logTag")
        val dialog = super.onCreateDialog(savedInstanceState)

        // Any mode other than PEEK, or a sheet that must sit above the keyboard, opens fully
        // expanded on show instead of at a peek height.
        if (isAboveKeyboard || behaviorMode != SheetState.PEEK) {
            dialog.setOnShowListener { di -> expandOnShow(dialog, di) }
        }

        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = isDraggable

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLog.debug("-- onCreateView $logTag")

        // 공통 헤더 레이아웃
        _binding = DialogBaseBottomBinding.inflate(inflater, null, false)

        // 실제 팝업 콘텐츠 레이아웃을 layoutContent 안에 데이터 바인딩으로 inflate
        _viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, binding.layoutContent, true)

        binding.ivHead.visibleOrGone(imgHeadYn)
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Both references are dropped here; after this point the binding and viewDataBinding
        // accessors throw.
        _binding = null // 뷰가 파괴되면 바인딩 해제
        _viewDataBinding = null
        // Hides any loading dialog tied to the host activity when the sheet's view goes away.
        LoadingDialogManager.hide(requireActivity())
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        AppLog.debug("-- onGetLayoutInflater $logTag")
        return super.onGetLayoutInflater(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Logs a screen view named after the concrete subclass on every resume; any exception is
        // caught and dropped, so it does not propagate out of onResume.
        try {
            analytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to this::class.simpleName,
                    FirebaseAnalytics.Param.SCREEN_CLASS to this::class.simpleName
                )
            )
        } catch (e: Exception) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog.debug("-- onViewCreated $logTag, behaviorMode $behaviorMode")
        setupHeader()
        // Header styling runs before sizing, so the heights measured in the layout callbacks
        // already include the title padding and minimum height.
        when (behaviorMode) {
            SheetState.PEEK -> setupPeekHeight()
            SheetState.STRETCH -> setupStretchHeight()
            else -> Unit
        }

        // Both close buttons call the onCloseClicked hook first and then dismiss, so subclasses
        // see the close before the dialog goes.
        binding.ivCancelEnd.onDebouncedClick {
            onCloseClicked()
            dialog?.dismiss()
        }

        binding.ivCancelStart.onDebouncedClick {
            onCloseClicked()
            dialog?.dismiss()
        }

    }

    /**
     * Empty by default; it runs only for the header close buttons, not for drag or outside-tap
     * dismissals.
     */
    open fun onCloseClicked() {
    }

    private fun setupHeader() {
        with(binding.tvTitle) {

            when (titleMode) {
                FontSize.REGULAR -> {
                    setTextAppearance(TextStyles.TextView_New_T3)
                    setSimpleFontFamily(FontRes.pretendard_semibold)
                    setSimpleTextColor(ColorResources.b_0_85)
                    updatePadding(top = 22.toPx(context), bottom = 22.toPx(context))
                    minHeight = 68.toPx(context)
                }

                FontSize.SMALL -> {
                    setTextAppearance(TextStyles.TextView_New_B3_DP)
                    setSimpleFontFamily(FontRes.pretendard_regular)
                    setSimpleTextColor(ColorResources.b_0_40)
                    updatePadding(top = 28.toPx(context), bottom = 8.toPx(context))
                    minHeight = 57.toPx(context)
                }
                FontSize.LARGE -> {
                    setTextAppearance(TextStyles.TextView_New_T3)
                    setSimpleFontFamily(FontRes.pretendard_semibold)
                    setSimpleTextColor(ColorResources.b_0_85)
                    updatePadding(top = 24.toPx(context), bottom = 22.toPx(context))
                    minHeight = 68.toPx(context)
                }
                // NONE clears the title and fixes the header at 32 units through toPx, instead of
                // the 57 or 68 minimum heights of the other modes.
                FontSize.NONE -> {
                    text = ""
                    setHeight(32.toPx(requireContext()))
                }
            }

        }

        when (closeButtonType) {
            SideVisibility.LEFT -> {
                binding.ivCancelEnd.gone()
                binding.ivCancelStart.visible()
            }
            SideVisibility.RIGHT -> {
                binding.ivCancelEnd.visible()
                binding.ivCancelStart.gone()
            }
            // NONE makes both buttons invisible so they still reserve their space, while GONE
            // removes them from layout entirely.
            SideVisibility.NONE -> {
                binding.ivCancelEnd.inVisible()
                binding.ivCancelStart.inVisible()
            }
            SideVisibility.GONE -> {
                binding.ivCancelEnd.gone()
                binding.ivCancelStart.gone()
            }
        }
    }


    /**
     * Looks the sheet container up by id, opens it fully, and sets skipCollapsed so a downward
     * drag hides the sheet instead of stopping at a collapsed state.
     */
    private fun expandOnShow(dialog: Dialog, di: DialogInterface) {
        val bottomSheet = (dialog as? BottomSheetDialog)
            ?.findViewById<View>(ViewIds.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let { sheet ->
            BottomSheetBehavior.from(sheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    /**
     * Sets both the container height and the peek height to the header root's current height, e.g.
     * a measured 600 px gives a 600 px sheet with a 600 px peek, so the collapsed and expanded
     * heights are the same.
     */
    protected fun updateMaxHeight() {
        val layout = (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)
        layout?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val maxHeight = binding.root.height
            AppLog.debug("tag---- setMaxHeight $maxHeight")
            val lp = it.layoutParams
            lp.height = maxHeight
            it.layoutParams = lp
            behavior.peekHeight = maxHeight
        }
    }

    /**
     * Same as updateMaxHeight but measures binding.layoutRoot instead of the header root, so the
     * sheet matches that inner layout's height.
     */
    private fun applyMaxHeight() {
        val layout = (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)
        layout?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val maxHeight = binding.layoutRoot.height
            AppLog.debug("tag---- setMaxHeight $maxHeight")
            val lp = it.layoutParams
            lp.height = maxHeight
            it.layoutParams = lp
            behavior.peekHeight = maxHeight
        }
    }

    /**
     * Call after the content changes size; on the next global layout it turns the container
     * background transparent and reapplies the height through applyMaxHeight.
     */
    fun changeMaxHeightWhenContentChange() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewDataBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                dialog?.findViewById<View>(R.id.design_bottom_sheet)
                    ?.let {
                        it.setBackgroundColor(
                            ContextCompat.getColor(
                                viewDataBinding.root.context,
                                ColorResources.transparent
                            )
                        )
                    }
                applyMaxHeight()
            }
        })
    }

    /**
     * Waits for a layout pass so the dialog's sheet container exists, then sets the behavior's
     * peek height from peekHeight, which defaults to 240.
     */
    private fun setupPeekHeight() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewDataBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)
                    ?.let { sheet ->
                        sheet.setBackgroundColor(
                            ContextCompat.getColor(
                                viewDataBinding.root.context,
                                ColorResources.transparent
                            )
                        )
                        BottomSheetBehavior.from(sheet).peekHeight =
                            DisplayUtils.dipToPixel(viewDataBinding.root.context, peekHeight)
                    }
            }
        })
    }

    /**
     * Applies the STRETCH mode from onViewCreated; the height is set only in the layout callback
     * because binding.root's height is zero before the first measure.
     */
    private fun setupStretchHeight() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewDataBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
                    it.setBackgroundColor(
                        ContextCompat.getColor(
                            viewDataBinding.root.context,
                            ColorResources.transparent
                        )
                    )
                }
                updateMaxHeight()
            }
        })
    }

    /**
     * Only moves the behavior to expanded and leaves the sheet height and peek height unchanged.
     */
    protected fun expandSheet() {
        (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Hides the whole title header view.
     */
    protected fun hideTitleHeader() {
        binding.viewTitleHeader.gone()
    }
}
