/*
 * A one-field screen for editing the pet note: newIntent puts the current note in the extras,
 * initViews fills the field from it, and the save button returns the edited text with RESULT_OK
 * and closes.
 */
package kr.co.prinovo.user.presentation.view.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.databinding.ActivityInputPetInfoBinding
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme.BaseToolbarActivity
import kr.co.prinovo.common.base.ScreenTransition

/** Takes the note for the manager about the home's pets and hands it back in EXTRA_PET_GUIDE. */
class PetGuideInputActivity : BaseToolbarActivity() {

    override val layoutResId: Int get() = LayoutIds.activity_input_pet_info

    private val binding get() = binding<ActivityInputPetInfoBinding>()

    companion object {
        // The same key carries the incoming note and the returned one.
        private const val EXTRA_PET_GUIDE = "EXTRA_PET_GUIDE"

        fun newIntent(context: Context, petGuide: String?): Intent =
            Intent(context, PetGuideInputActivity::class.java).apply {
                putExtra(EXTRA_PET_GUIDE, petGuide)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_W)
            }
    }

    override fun initViews() {
        binding.title.setText(StringResources.hint_pet_guide_input)
        binding.petGuide.setHint(StringResources.hint_pet_guide_input)
        // getStringExtra gives null when newIntent was passed a null note.
        binding.petGuide.setText(intent.getStringExtra(EXTRA_PET_GUIDE))
        binding.bottomButton.setButtonTitle(getString(StringResources.txt_save))
        binding.bottomButton.setOnButtonClickListener {
            // Only the save button sets a result; leaving the screen any other way leaves
            // Android's default RESULT_CANCELED.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PET_GUIDE, binding.petGuide.getText()))
            finish()
        }
    }
}
