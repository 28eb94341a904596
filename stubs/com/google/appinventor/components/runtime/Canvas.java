// Stand-in for App Inventor's component runtime (not served), on Android: what the screens call.
package com.google.appinventor.components.runtime;

import android.view.View;

/** A drawing area; here it shows its background image. */
public class Canvas extends AndroidViewComponent {
  private String backgroundImage = "";

  public Canvas(ComponentContainer container) {
    super(container, new View(container.form()));
  }

  public void BackgroundImage(String path) {
    backgroundImage = path;
    getView().setBackground(asset(path));
  }

  public String BackgroundImage() {
    return backgroundImage;
  }
}
