/*
 * Collects an account number for the bank passed in the fragment arguments, validates it locally,
 * confirms it in a dialog and then asks the view model to check it. setUi reads the bank from the
 * arguments before wiring the digit-only text watcher and the Next button. observeViewModel routes
 * on the check result: a true result goes to account registration, and a false one goes to the ARS
 * request screen with the bank code and number. The bank field feeds the title, the dialog text,
 * the check call and the failure navigation.
 */
package kr.co.prinovo.user.presentation.view.landavo.account

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import co.kr.prinovo.chat.ui.room.FunctionObserver
import dagger.hilt.android.AndroidEntryPoint
import app.dialog2.MessageDialog
import en.R
import bank.BankAccountViewModel
import app.databinding.BankAccountInputBinding
import landavo.AccountAuthInfo
import kr.co.prinovo.user.network.model.landavo.Bank
import kr.co.prinovo.user.network.model.landavo.LandaVoCheckAccountResponse
import kr.co.prinovo.user.presentation.view.landavo.LandaVoMainActivity.Companion.IS_CALL_REGISTER
import app.util.findNavControllerSafely
import app.util.setFocusAndShowKeyboard
import app.common.NavAnimations
import app.common.observeLoadingAndDialog

@AndroidEntryPoint
class BankAccountInputFragment :
    Hilt_BankAccountInputFragment<BankAccountInputBinding>() {
    /**
     * Set only in setBankTitle and stays null when the argument is missing, in which case an empty
     * bank code is sent.
     */
    private var bank: Bank? = null
    override val layoutResId = R.layout.fragment_bank_account_input
    private val viewModel: BankAccountViewModel by viewModels()


    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)
        viewModel.checkAccountResult.observe(viewLifecycleOwner, FunctionObserver { result: LandaVoCheckAccountResponse ->
            if (result.result) {
                findNavControllerSafely()?.navigate(
                    R.id.accountRegisterFragment,
                    bundleOf(IS_CALL_REGISTER to true),
                    NavAnimations.setPullAnim()
                )
            } else {
                // Otherwise the bank code and typed number are bundled as AccountAuthInfo for the
                // ARS screen; if findNavControllerSafely returns null, nothing navigates.
                findNavControllerSafely()?.navigate(
                    R.id.arsRequestFragment,
                    bundleOf(
                        "EXTRA_ARS_AUTH_INFO" to AccountAuthInfo(
                            bank?.code ?: "",
                            viewBinding.etBankAccount.getText()

                        )
                    ),
                    NavAnimations.setSlideAnimPullInRight()
                )
            }
        })
    }

    override fun setUi() {
        setBankTitle()
        addAccountTextWatcher()
        // 다음 버튼 클릭
        viewBinding.btnNext.setDebouncedClickListener {
            // Because the watcher strips non-digits, the length counts digits; for example, a
            // 6-digit number is rejected with an error and the field regains focus without any
            // view model call.
            if (viewBinding.etBankAccount.getText()
                    .isBlank() || viewBinding.etBankAccount.getText().length < 7
            ) {
                viewBinding.etBankAccount.setErrorMsg(getString(R.string.txt_please_check_input_account))
                viewBinding.etBankAccount.getEditText()
                    .setFocusAndShowKeyboard(requireContext())
                return@setDebouncedClickListener
            }
            // The check runs only after the user confirms the bank and number; choosing re-input
            // just refocuses the field.
            MessageDialog(requireContext()).show {
                title(R.string.title_check_input_account)
                description(description = bank?.name + " " + viewBinding.etBankAccount.getText())
                positiveButton(R.string.common_ok, onClicked = {
                    viewModel.checkAccount(
                        bank?.code ?: "",
                        viewBinding.etBankAccount.getText()
                    )
                    dismiss()
                })
                negativeButton(R.string.txt_input_again, onClicked = {
                    viewBinding.etBankAccount.getEditText()
                        .setFocusAndShowKeyboard(requireContext())
                    dismiss()
                })
            }

        }
    }

    private fun setBankTitle() {
        // The typed getSerializable exists only from API 33; older versions use the untyped call,
        // where the safe cast yields null for a non-Bank value.
        bank = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("EXTRA_BANK_ITEM", Bank::class.java)
        } else {
            arguments?.getSerializable("EXTRA_BANK_ITEM") as? Bank
        }
        // The title is replaced only when a bank was found; otherwise the layout's own title
        // stays.
        bank?.let { it ->
            viewBinding.tvTitle.setTitle(
                getString(
                    R.string.txt_please_input_account,
                    bank?.name.toString()
                )
            )
        }

    }

    // Keeps only digits in the account number field
    private fun addAccountTextWatcher(): TextWatcher {
        val binding = viewBinding
        val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // Blank text is left alone, so clearing the field causes no rewrite.
                    if (s.isNullOrBlank()) return
                    val ret = extractDigits(s.toString())
                    // Rewriting only when something was removed ends the loop, because setText
                    // fires onTextChanged again but the digits-only text then matches its filter;
                    // for example, 12-34 becomes 1234 with the cursor at the end.
                    if (s.toString() != ret) {
                        binding.etBankAccount.getEditText().setText(ret)
                        binding.etBankAccount.getEditText().setSelection(ret.length)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
        binding.etBankAccount.getEditText().addTextChangedListener(watcher)
        return watcher
    }

    private fun extractDigits(input: String): String {
        return input.filter { it.isDigit() }
    }

}
