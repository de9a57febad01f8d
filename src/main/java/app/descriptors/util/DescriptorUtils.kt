/*
 * Picks the member with the highest visibility from a collection by a single pass that keeps the
 * current best.
 */
package app.descriptors.util

import app.descriptors.MemberDescriptor
import app.descriptors.Visibilities
import java.util.Collection

object DescriptorUtils {
    /**
     * 返回可见性最高的成员；可见性无法比较时保留已选中的成员；
     *
     * @param descriptors 保证至少传入1个成员；
     */
    @JvmStatic
    fun <T : MemberDescriptor> findMemberWithMaxVisibility(descriptors: Collection<T>): MemberDescriptor {
        descriptors.isNotEmpty()
        var result: MemberDescriptor? = null
        for (member in descriptors) {
            // When Visibilities.compare returns null, the pair is treated as equal, so the earlier
            // member stays. An empty collection leaves result null and fails at the !! below.
            if (result == null || (Visibilities.compare(result.visibility, member.visibility) ?: 0) < 0) {
                result = member
            }
        }
        return result!!
    }
}
