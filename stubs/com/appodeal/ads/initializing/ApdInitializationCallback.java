// Stand-in for the Appodeal ad SDK's initialization callback (see Appodeal.java).
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<ApdInitializationError> errors);
}
