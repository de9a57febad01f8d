package gift

import app.common.StateHolder

/** The gift being sent, shared by the steps of one GiftMainActivity. */
class GiftGlobalStateContainer : StateHolder<GiftSendState>(GiftSendState())
