/*
 * Screen where the user types the detail part of a store delivery address and then adds, edits or
 * deletes that address through StoreAddressViewModel. Intent extras, read lazily, set the mode:
 * either a serialized Address or three separate address strings fill the form, modifyYn picks edit
 * over add, and deleteYn shows the delete button. The Compose button row checks the input and
 * calls the view model. Four view model LiveData events then hand a result back to the caller with
 * setResult and close the screen. newIntent writes the extras that the load functions read, so the
 * key strings in both places must stay identical.
 */
package kr.co.prinovo.user.presentation.view.store.pay.address

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import app.databinding.StorePayDetailAddressBinding
import app.resources.LiveDataObserver
import checkout.ClaimAddressModifyResult
import app.common.ViewTextHelper
import app.common.observeLoadingAndDialog
import app.dialog2.MessageDialog
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.store.claim.ClaimAddress
import resources.R
import store.address.StoreAddressViewModel
import store.address.StorePayDetailAddressButtonContent
import app.theme2.PrinoVoTheme
import app.util.clearFocusAndHideKeyboard
import app.util.setFocusAndShowKeyboard

class StorePayDetailAddressActivity : Hilt_StorePayDetailAddressActivity() {
    @LayoutRes
    override val layoutResId = R.layout.activity_store_pay_detail_address
    private val viewModel: StoreAddressViewModel by viewModels()
    private val binding get() = binding<StorePayDetailAddressBinding>()

    /**
     * Each lazy reads its extra on first access, which happens after the activity's intent is set.
     * Later changes to the intent are not seen.
     */
    private val userAddress by lazy { loadUserAddressExtra() }
    private val modifyYn by lazy { loadModifyYnExtra() }
    /**
     * This falls back to -1 when no id was passed, because newIntent skips the extra for a null
     * id. Edit and delete then send -1 to the view model.
     */
    private val addressId by lazy { loadIdExtra() }
    private val roadAddress by lazy { loadRoadAddressExtra() }
    private val oldAddress by lazy { loadOldAddressExtra() }
    private val detailAddress by lazy { loadDetailAddressExtra() }
    private val deleteYn by lazy { loadDeleteYnExtra() }

    /**
     * Each of the four events closes the screen. Modify events use RESULT_MODIFIED and add or
     * claim events use RESULT_ADD, each with its own extra key.
     */
    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)

        viewModel.onStoreAddressListChangedWhenModifying.observe(this, LiveDataObserver {
            finishWithModifiedList(it)
        })
        viewModel.onStoreAddressListChangedWhenAdd.observe(this, LiveDataObserver {
            finishWithAddedList(it)
        })
        viewModel.onStoreAddressListChangedWhenClaim.observe(this, LiveDataObserver {
            finishWithClaimAddress(it)
        })
        viewModel.onStoreAddressListChangedWhenModifyingWithClaim.observe(this, LiveDataObserver {
            finishWithModifiedClaimAddress(it)
        })
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        applyNavigationBarPadding()

        ViewTextHelper.setKeyboardHideEventWhenTouch(this, binding.root)

        // The buttons are Compose content inside a view-based layout. showDelete and isEdit come
        // straight from the intent extras.
        binding.btnStoreAddressDetail.setContent {
            PrinoVoTheme {
                StorePayDetailAddressButtonContent(
                    showDelete = deleteYn,
                    isEdit = modifyYn,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusable(),
                    primaryAction = {
                        val input = binding.etAddressDetail.text

                        if (input.isBlank())
                            binding.etAddressDetail.setErrorMsg(getString(R.string.error_input_detail))
                        else {
                            // Edit sends only the new detail text and the id, not the road or old
                            // address, so those parts of the stored address are left as they are.
                            if (modifyYn) {
                                viewModel.editAddress(input, addressId)
                            } else {
                                // Add builds the request from userAddress plus the typed detail.
                                // When no Address extra was given, the tap sends nothing and the
                                // screen stays open.
                                userAddress?.let { address ->
                                    viewModel.addStoreAddress(
                                        bCode = address.bcode,
                                        zipCode = address.zipcode,
                                        address = address.oldAddress,
                                        roadAddress = address.roadAddress,
                                        detail = input
                                    )
                                }
                            }
                        }
                    },
                    deleteAction = {
                        viewModel.deleteStoreAddress(addressId)
                    }
                )
            }
        }

        populateAddressForm()
    }

    private fun populateAddressForm() {
        if (userAddress == null) {
            // Without a user address the form is filled from the separate address extras;
            // if any of them is missing, the screen cannot be shown.
            if (
                !roadAddress.isNullOrBlank() &&
                !detailAddress.isNullOrBlank() &&
                !oldAddress.isNullOrBlank()
            ) {
                binding.tvRoadAddress.text = roadAddress
                binding.tvAddressAlias.text = oldAddress
                binding.etAddressDetail.editText.setText(detailAddress)
                // Focus comes first so the keyboard opens on the field. The cursor then moves past
                // the prefilled detail text so the user can keep typing.
                binding.etAddressDetail.editText.setFocusAndShowKeyboard(this)
                binding.etAddressDetail.setCursorEnd()
            } else {
                // The dialog's OK button is the only path here that dismisses and closes the
                // screen.
                MessageDialog(this).show {
                    title(R.string.title_retry)
                    positiveButton(R.string.common_ok) { dismiss(); finish() }
                }
            }
        } else {
            binding.tvRoadAddress.text = userAddress?.roadAddress
            binding.tvAddressAlias.text = userAddress?.oldAddress
            // The detail is prefilled only in edit mode. When adding from an Address, the field
            // starts empty even if the Address has a detail.
            if (modifyYn) {
                binding.etAddressDetail.editText.setText(userAddress?.detail)
            }
            binding.etAddressDetail.editText.setFocusAndShowKeyboard(this)
        }
    }

    private fun finishWithModifiedList(result: List<Parcelable>) {
        val intent = Intent()
        // A new ArrayList is built because putParcelableArrayListExtra accepts only an ArrayList,
        // not any List.
        intent.putParcelableArrayListExtra("EXTRA_STORE_ADDRESS_LIST", ArrayList(result))
        setResult(RESULT_MODIFIED, intent)
        finish()
    }

    private fun finishWithAddedList(result: List<Parcelable>) {
        val intent = Intent()
        intent.putParcelableArrayListExtra("EXTRA_STORE_ADDRESS_LIST", ArrayList(result))
        setResult(RESULT_ADD, intent)
        finish()
    }

    /**
     * A claim address comes back with RESULT_ADD, the same code as an added list, so the caller
     * must check which extra key is present.
     */
    private fun finishWithClaimAddress(result: ClaimAddress) {
        val intent = Intent()
        intent.putExtra("EXTRA_STORE_CLAIM_ADDRESS", result)
        setResult(RESULT_ADD, intent)
        finish()
    }

    /**
     * Like the claim-add result, this shares a result code with the list result, RESULT_MODIFIED
     * here, and differs only by its extra key.
     */
    private fun finishWithModifiedClaimAddress(result: ClaimAddressModifyResult) {
        val intent = Intent()
        intent.putExtra("EXTRA_STORE_CLAIM_ADDRESS_MODIFY", result)
        setResult(RESULT_MODIFIED, intent)
        finish()
    }

    private fun loadUserAddressExtra(): Address? {
        // From API 33 the typed overload is used. On older versions the untyped call is cast with
        // as?, so a value of the wrong type becomes null and the form falls back to the separate
        // string extras.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("EXTRA_USER_ADDRESS", Address::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("EXTRA_USER_ADDRESS") as? Address
        }
    }

    private fun loadModifyYnExtra(): Boolean {
        return intent.getBooleanExtra("EXTRA_MODIFY_YN", false)
    }

    private fun loadIdExtra(): Int {
        return intent.getIntExtra("EXTRA_ID", -1)
    }

    private fun loadRoadAddressExtra(): String? {
        return intent.getStringExtra("EXTRA_ROAD_ADDRESS")
    }

    private fun loadOldAddressExtra(): String? {
        return intent.getStringExtra("EXTRA_OLD_ADDRESS")
    }

    private fun loadDetailAddressExtra(): String? {
        return intent.getStringExtra("EXTRA_DETAIL_ADDRESS")
    }

    private fun loadDeleteYnExtra(): Boolean {
        return intent.getBooleanExtra("EXTRA_DELETE_YN", false)
    }

    /**
     * Hiding the keyboard on pause stops it from staying open after leaving the screen or
     * finishing with a result.
     */
    override fun onPause() {
        super.onPause()
        binding.etAddressDetail.editText.clearFocusAndHideKeyboard(this)
    }

    companion object {
        /**
         * These custom codes differ from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can
         * tell an add from a modify by the code alone.
         */
        const val RESULT_ADD = 201
        const val RESULT_MODIFIED = 202

        fun newIntent(
            context: Context,
            userAddress: Address? = null,
            id: Int? = null,
            modifyYn: Boolean = false,
            roadAddress: String? = null,
            oldAddress: String? = null,
            detailAddress: String? = null,
            deleteYn: Boolean = false,
            isClaimAddress: Boolean = false
        ): Intent {
            // The two flags are always written, while the nullable values are written only when
            // present. That way the load functions' defaults (-1, null) stand for "not given".
            return Intent(context, StorePayDetailAddressActivity::class.java).apply {
                putExtra("EXTRA_MODIFY_YN", modifyYn)
                if (userAddress != null) putExtra("EXTRA_USER_ADDRESS", userAddress)
                if (id != null) putExtra("EXTRA_ID", id)
                if (roadAddress != null) putExtra("EXTRA_ROAD_ADDRESS", roadAddress)
                if (oldAddress != null) putExtra("EXTRA_OLD_ADDRESS", oldAddress)
                if (detailAddress != null) putExtra("EXTRA_DETAIL_ADDRESS", detailAddress)
                putExtra("EXTRA_DELETE_YN", deleteYn)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
                putExtra("EXTRA_STORE_IS_CLAIM_ADDRESS", isClaimAddress)
            }
        }
    }
}
