package kr.co.prinovo.user.presentation.view.login.identityverification

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.res2.StringResources
import java.time.Duration
import kr.co.prinovo.user.start.AppStart

/** The identity verification screens as a user fills them in: the form, its carrier and terms sheets, the SMS code. */
object IdentityInput {
    private fun s(id: Int) = AppStart.app.getString(id)

    private fun fields(): List<SemanticsNode> = AppStart.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    /** The index of the empty field whose placeholder is [hint], once it shows. */
    private fun field(hint: String): Int {
        AppStart.settle { fields().any { hint in texts(it) } }
        return fields().indexOfFirst { hint in texts(it) }
    }

    private fun type(index: Int, value: String) {
        fields()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        AppStart.settle(Duration.ofMillis(500)) { false }
    }

    /** Fills in the form (each section shows once the one before is valid), picks [carrier], agrees to its terms and asks for the code. */
    fun request(name: String, birth: String, sexDigit: String, carrier: String, phone: String) {
        type(field(s(StringResources.common_name)), name)
        val front = field(s(StringResources.hint_resident_number_front))
        type(front, birth)
        type(front + 1, sexDigit)
        check(AppStart.settle { carrier in AppStart.visibleTexts() }) { "no carrier sheet: ${AppStart.visibleTexts()}" }
        AppStart.click(carrier)
        type(field(s(StringResources.txt_phone_number)), phone)
        AppStart.click(s(StringResources.common_next))
        check(AppStart.settle { s(StringResources.txt_all_terms_agree) in AppStart.visibleTexts() }) { "no terms sheet: ${AppStart.visibleTexts()}" }
        AppStart.click(s(StringResources.txt_all_terms_agree))
        AppStart.settle(Duration.ofMillis(300)) { false }
        AppStart.click(s(StringResources.common_ok))
        check(AppStart.settle { s(StringResources.title_ci_code_input) in AppStart.visibleTexts() }) { "no code screen: ${AppStart.visibleTexts()}" }
    }

    /** Types [code] on the code screen and taps "complete". */
    fun confirm(code: String) {
        type(fields().lastIndex, code)
        AppStart.click(s(StringResources.common_complete))
    }
}
