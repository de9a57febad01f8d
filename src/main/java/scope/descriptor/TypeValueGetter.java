/*
 * Function0 that calls ChatBotButton.resolve on the captured typeOwner on each invoke; nothing is
 * cached between calls.
 */
package scope.descriptor;

import kotlin.jvm.functions.Function0;

class TypeValueGetter implements Function0 {
	private final ChatBotButton typeOwner;

	public TypeValueGetter(ChatBotButton $typeOwner) {
		this.typeOwner = $typeOwner;
	}

	@Override
	public Object invoke() {
		return ChatBotButton.resolve(this.typeOwner);
	}
}
