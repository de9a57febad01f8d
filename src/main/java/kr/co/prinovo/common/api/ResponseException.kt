/*
 * Runtime exception holding either a plain message or a Response's code, msg and data. Both
 * message and localizedMessage return errorMessage only when it is a String, and null otherwise.
 */
package kr.co.prinovo.common.api

import kr.co.prinovo.common.api.commonmodel.Response

class ResponseException : RuntimeException {

    var code: Int? = null
    var errorMessage: Any? = null
        private set
    var data: Any? = null
        private set

    constructor(message: String) : super(message) {
        errorMessage = message
    }

    constructor(response: Response<*>) : super(response.toString()) {
        code = response.code
        errorMessage = response.msg
        data = response.data
    }

    /**
     * Stores an empty string rather than null, so message afterwards returns "" instead of null.
     */
    fun clearMessage() {
        errorMessage = ""
    }

    override val message: String?
        get() {
            return if (errorMessage is String) {
                errorMessage as String
            } else {
                null
            }
        }

    override fun getLocalizedMessage(): String? {
        return if (errorMessage is String) {
            errorMessage as String
        } else {
            null
        }
    }
}
