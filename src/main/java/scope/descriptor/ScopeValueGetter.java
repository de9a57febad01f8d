/*
 * Function0 that calls AgreementDetail.resolve on the captured source on each invoke; nothing is
 * cached between calls.
 */
package scope.descriptor;

import kotlin.jvm.functions.Function0;

class ScopeValueGetter implements Function0 {
	private final AgreementDetail source;

	public ScopeValueGetter(AgreementDetail $source) {
		this.source = $source;
	}

	@Override
	public Object invoke() {
		return AgreementDetail.resolve(this.source);
	}
}
