package com.landetec.Lates_Shoes_Design;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens screens as Android would and taps their components as a user would. */
final class Screens {
  private Screens() {}

  /** The intent that starts the launcher screen the manifest names. */
  static Intent launcherIntent() {
    Context app = RuntimeEnvironment.getApplication();
    return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
  }

  static Form launch() throws ClassNotFoundException {
    return start(launcherIntent()).get();
  }

  static <T extends Form> T open(Class<T> screen) {
    return Robolectric.buildActivity(screen).setup().get();
  }

  /** Creates, starts and resumes the screen an intent names. */
  static ActivityController<? extends Form> start(Intent intent) throws ClassNotFoundException {
    Class<? extends Form> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Form.class);
    return Robolectric.buildActivity(screen, intent).setup();
  }

  /** Opens the screen that activity started last; null if it started none. */
  static Form follow(Activity activity) throws ClassNotFoundException {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    return intent == null ? null : start(intent).get();
  }

  /** The component in the screen's field of that name. */
  static Object component(Form screen, String name) throws ReflectiveOperationException {
    return screen.getClass().getField(name).get(screen);
  }

  static void tap(Form screen, String name) throws ReflectiveOperationException {
    ((AndroidViewComponent)component(screen, name)).getView().performClick();
  }
}
