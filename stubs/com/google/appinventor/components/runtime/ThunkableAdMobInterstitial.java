// Stand-in for the AdMob interstitial (an ad service, not rebuilt): it serves no ad, but lets the screens' code run.
package com.google.appinventor.components.runtime;

/** A full-screen ad that is never shown; it counts the ads asked of it. */
public class ThunkableAdMobInterstitial implements Component {
  private final ComponentContainer container;
  private int adsRequested;

  public ThunkableAdMobInterstitial(ComponentContainer container) {
    this.container = container;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.form();
  }

  /** No ad service is reached, so the ad unit and the test mode change nothing. */
  public void AdUnitID(String adUnitId) {}

  public void TestMode(boolean testMode) {}

  public void LoadAd() {
    adsRequested++;
  }

  public int AdsRequested() {
    return adsRequested;
  }
}
