package messaging;

import kr.co.prinovo.user.thirdpart.fcm.MessagingService;

/**
 * Entry point that the service's generated base casts its component to.
 */
public interface MessagingServiceInjector {
  void injectMessagingService(MessagingService messagingService);
}
