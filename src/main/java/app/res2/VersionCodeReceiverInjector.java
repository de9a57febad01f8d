package app.res2;

import kr.co.prinovo.common.VersionCodeReceiver;

/** The application component's inject method for VersionCodeReceiver. */
public interface VersionCodeReceiverInjector {
  void injectVersionCodeReceiver(VersionCodeReceiver receiver);
}
