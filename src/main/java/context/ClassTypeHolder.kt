/*
 * Wraps a class descriptor as a type holder whose type is the class's default type, and bases
 * equality and hashing on the descriptor alone.
 */
package context

import app.descriptors.ClassDescriptor
import app.types2.SimpleType

open class ClassTypeHolder(
    final override val classDescriptor: ClassDescriptor,
    original: ClassTypeHolder?
) : ClassDescriptorHolder, TypeHolder {

    // Falls back to this holder when no original is given
    private val original: ClassTypeHolder = original ?: this

    private val descriptor: ClassDescriptor = classDescriptor

    override val type: SimpleType
        get() = classDescriptor.defaultType

    /**
     * Any object that is not a ClassTypeHolder yields null here, which never equals the non-null
     * descriptor, so the result is false.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassTypeHolder)?.classDescriptor
    }

    /**
     * Hashes only the descriptor, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{$type}"
    }
}
