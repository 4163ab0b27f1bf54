// Stand-in for com.kwad.sdk.api.KsFeedAd (Kuaishou ad SDK; not served): a loaded feed ad and its view.
// Nothing loads one on this host.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {
    View getFeedView(Context context);
}
