// Stand-in for the AdMob banner (an ad service, not rebuilt): it serves no ad, but lets the screens' code run.
package com.google.appinventor.components.runtime;

import android.view.View;

/** A banner whose every LoadAd gives a blank ad at once and reports AdLoaded. */
public class ThunkableAdMobBanner extends AndroidViewComponent {
  public ThunkableAdMobBanner(ComponentContainer container) {
    super(container, new View(container.form()));
  }

  /** No ad service is reached, so the ad unit and the test mode change nothing. */
  public void AdUnitID(String adUnitId) {}

  public void TestMode(boolean testMode) {}

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public boolean Visible() {
    return getView().getVisibility() == View.VISIBLE;
  }
}
