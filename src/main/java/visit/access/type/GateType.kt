/*
 * Maps gate types to and from their display labels.
 */
package visit.access.type

enum class GateType(val simpleName: String) {
    OPEN("담당자 있음"),
    PASSWORD("비밀번호");

    companion object {
        fun getGateTypeByLabel(label: String): GateType {
            // Any label other than OPEN's, including an empty one, yields PASSWORD.
            return if (label == OPEN.simpleName) OPEN else PASSWORD
        }
    }
}
