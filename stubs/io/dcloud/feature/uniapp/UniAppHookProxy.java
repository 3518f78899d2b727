// Stand-in for the uni-app host SDK (DCloud, not served by any registry): the hook interface that the
// host calls at app start for every class named as "hooksClass" in dcloud_uniplugins.json.
package io.dcloud.feature.uniapp;

import android.app.Application;

public interface UniAppHookProxy {
    void onCreate(Application application);

    void onSubProcessCreate(Application application);
}
