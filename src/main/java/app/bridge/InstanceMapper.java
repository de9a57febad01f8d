/*
 * Adapts AddressChoiceViewModel.mapPayment to a Kotlin Function1 by casting each argument to
 * PaymentRecord; the stateless INSTANCE can be shared.
 */
package app.bridge;

import kotlin.jvm.functions.Function1;

import app.types2.PaymentRecord;

class InstanceMapper implements Function1 {
    public static final InstanceMapper INSTANCE = new InstanceMapper();

    public InstanceMapper() {
    }

    @Override
    public Object invoke(Object object) {
        return AddressChoiceViewModel.mapPayment((PaymentRecord) object);
    }
}
