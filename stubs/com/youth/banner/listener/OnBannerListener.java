// Stand-in for the com.youth.banner widget's tap listener (not served).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
