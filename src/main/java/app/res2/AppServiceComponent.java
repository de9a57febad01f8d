package app.res2;

import android.app.Service;

import kr.co.prinovo.user.thirdpart.fcm.MessagingService;

/**
 * Only MessagingService has an inject method here, while Builder.service accepts any
 * android.app.Service.
 */
public abstract class AppServiceComponent implements f8.d_2, n8.a_2, messaging.MessagingServiceInjector {
    @Override
    public abstract void injectMessagingService(MessagingService service);

    interface Builder extends i8.d_2 {
        @Override
        f8.d_2 build();

        @Override
        i8.d_2 service(Service service);
    }
}
