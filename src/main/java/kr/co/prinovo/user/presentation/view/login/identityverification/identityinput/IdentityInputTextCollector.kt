/*
 * Forwards each CharSequence emitted by a flow to the onTextChange callback as a String.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import kotlinx.coroutines.flow.FlowCollector

private class IdentityInputTextCollector(
	private val onTextChange: (String) -> Unit
) : FlowCollector<CharSequence> {
	override suspend fun emit(value: CharSequence) {
		onTextChange(value.toString())
	}
}
