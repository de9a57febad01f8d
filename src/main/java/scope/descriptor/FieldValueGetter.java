/*
 * Function0 that calls AgreementDetail.getValue on the captured holder on each invoke; nothing is
 * cached between calls.
 */
package scope.descriptor;

import kotlin.jvm.functions.Function0;

class FieldValueGetter implements Function0 {
	private final AgreementDetail holder;

	public FieldValueGetter(AgreementDetail $holder) {
		this.holder = $holder;
	}

	@Override
	public Object invoke() {
		return AgreementDetail.getValue(this.holder);
	}
}
