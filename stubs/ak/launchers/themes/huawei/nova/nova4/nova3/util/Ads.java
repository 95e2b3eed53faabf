/*
 * Stand-in for the ad network, which is not rebuilt here. It loads no ad: the banner area that
 * the Apply page hands it stays empty.
 */
package ak.launchers.themes.huawei.nova.nova4.nova3.util;

import android.widget.RelativeLayout;

public class Ads {

    /**
     * The body is empty, so adView is never read or changed whatever layout is passed.
     */
    public void loadBanner(RelativeLayout adView) {
    }
}
