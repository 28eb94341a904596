package com.landetec.Lates_Shoes_Design;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;
import org.robolectric.Robolectric;

/** Opens screens as Android would and taps their components as a user would. */
final class Screens {
  private Screens() {}

  static <T extends Form> T open(Class<T> screen) {
    return Robolectric.buildActivity(screen).setup().get();
  }

  /** Opens the screen that activity started last; null if it started none. */
  static Form follow(Activity activity) throws ClassNotFoundException {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    if (intent == null) {
      return null;
    }
    Class<? extends Form> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Form.class);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** The component in the screen's field of that name. */
  static Object component(Form screen, String name) throws ReflectiveOperationException {
    return screen.getClass().getField(name).get(screen);
  }

  static void tap(Form screen, String name) throws ReflectiveOperationException {
    ((AndroidViewComponent)component(screen, name)).getView().performClick();
  }
}
