package datastore;

import kr.co.prinovo.user.presentation.view.setting.DataStoreViewActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface DataStoreViewActivityInjector {
  void injectDataStoreViewActivity(DataStoreViewActivity dataStoreViewActivity);
}
