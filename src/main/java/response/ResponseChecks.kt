package response

import app.network.runCheckResponse as checkResponse
import kr.co.prinovo.user.network.model.UserResponse

/** The call form of app.network's runCheckResponse: the alert goes to the bus, a nonzero code throws. */
fun <R> runCheckResponse(response: UserResponse<R>): R = response.checkResponse()
