package api

import kr.co.prinovo.common.api.commonmodel.Response

/**
 * The chat host's answer: the common code, msg, data, alert and result fields.
 */
class ApiResponse<RESULT : Any> : Response<RESULT>()
