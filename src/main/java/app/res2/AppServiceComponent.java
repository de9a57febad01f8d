/*
 * Service-level component that injects MessagingService through its inject method. Its Builder
 * takes the Service instance, and build() then creates the component.
 */
package app.res2;

import android.app.Service;

import kr.co.prinovo.user.thirdpart.fcm.MessagingService;

public abstract class AppServiceComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent, messaging.MessagingServiceInjector {
    @Override
    public abstract void injectMessagingService(MessagingService service);

    interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        @Override
        dagger.hilt.android.components.ServiceComponent build();

        @Override
        dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
}
