// Stand-in for the Huawei install-referrer listener (Huawei's repository is not served): Branch's Huawei referrer
// class implements it, and the JVM loads it when Branch reads that class's referrer fields.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
