/*
 * Defers EntranceState.resolve on the captured supplier until invoked; each call resolves again.
 */
package scope.descriptor;

import kotlin.jvm.functions.Function0;

class NestedValueGetter implements Function0 {
	private final Function0 supplier;

	public NestedValueGetter(Function0 $supplier) {
		this.supplier = $supplier;
	}

	@Override
	public Object invoke() {
		return EntranceState.resolve(this.supplier);
	}
}
