package scope.descriptor;

import kotlin.jvm.functions.Function0;

/**
 * Defers CalleTec.computeValue on the captured owner until invoked; each call recomputes.
 */
class ScopeMemberGetter implements Function0 {
	private final CalleTec owner;

	public ScopeMemberGetter(CalleTec $owner) {
		this.owner = $owner;
	}

	@Override
	public Object invoke() {
		return CalleTec.computeValue(this.owner);
	}
}
