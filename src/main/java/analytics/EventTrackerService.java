/*
 * Posts EventsToServer as a Kotlin suspend call; the Continuation receives the Response<Empty>,
 * and the return may signal suspension.
 */
package analytics;

import kotlin.coroutines.Continuation;
import kr.co.prinovo.common.api.Empty;
import kr.co.prinovo.common.api.commonmodel.EventsToServer;
import kr.co.prinovo.common.api.commonmodel.Response;

public interface EventTrackerService {
    Object track(EventsToServer eventsParam, Continuation<? super Response<Empty>> continuation);
}
