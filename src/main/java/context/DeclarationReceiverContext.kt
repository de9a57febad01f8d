/*
 * A receiver context for any declaration that publicly exposes the declaration descriptor and an
 * optional custom label.
 */
package context

import app.descriptors.DeclarationDescriptor
import app.name.Name
import app.types2.KotlinType

class DeclarationReceiverContext(
    val declarationDescriptor: DeclarationDescriptor,
    receiverType: KotlinType,
    private val customLabel: Name?,
    parent: ContextParent?
) : ReceiverContext(receiverType, parent), CustomLabelContext {

    /**
     * Returns the constructor's label unchanged, which may be null.
     */
    override fun getCustomLabelName(): Name? {
        return customLabel
    }

    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }
}
