/*
 * On each invoke, passes the captured J0_2 to ChatBotButton.getType and returns the result.
 */
package scope.descriptor;

import W9.J0_2;

import kotlin.jvm.functions.Function0;

class TypeGetter implements Function0 {
	private final J0_2 type;

	public TypeGetter(J0_2 $type) {
		this.type = $type;
	}

	@Override
	public Object invoke() {
		return ChatBotButton.getType(this.type);
	}
}
