/*
 * A receiver context for a class that carries an optional custom label and prints the receiver
 * type together with the class descriptor.
 */
package context

import app.descriptors.ClassDescriptor
import app.name.Name
import app.types2.KotlinType

class ClassReceiverContext(
    private val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    private val customLabel: Name?,
    parent: ContextParent?
) : ReceiverContext(receiverType, parent), CustomLabelContext {

    /**
     * Returns the label given at construction, which may be null.
     */
    override fun getCustomLabelName(): Name? {
        return customLabel
    }

    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
