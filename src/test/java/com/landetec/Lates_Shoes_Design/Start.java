/*
 * Drives the app from its launcher screen through the taps the taps property lists, keeping a
 * stack of activity controllers whose top is the screen on view. Each tap or back acts on the top
 * screen: an intent it started is opened and pushed after the top is paused, while a screen that
 * finished is popped, torn down, and the one below resumed. After each step the top screen is
 * printed, its component fields in view order and then those with no view, and the last screen is
 * drawn to target/start.png; native graphics mode makes that drawing real pixels.
 */
package com.landetec.Lates_Shoes_Design;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, run on its own: mvn -q test -Dtest=Start -Dtaps=Button1,Button2,back
 * It opens the launcher screen as Android would, taps in turn the components that taps names
 * ("back" is the back key), opening each screen a tap starts and going back to the previous one
 * when a screen closes, prints each screen, and saves a picture of the last one as
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  @Test
  public void start() throws Exception {
    Deque<ActivityController<? extends Form>> screens = new ArrayDeque<>();
    screens.push(Screens.start(Screens.launcherIntent()));
    print(screens.peek().get());
    // With no property the default "" splits into one empty entry, and "Button1,,back" gives an
    // empty middle one; both are skipped below.
    for (String tap : System.getProperty("taps", "").split(",")) {
      if (tap.isEmpty()) {
        continue;
      }
      Form screen = screens.peek().get();
      System.out.println("-- tap " + tap);
      if (tap.equals("back")) {
        screen.onBackPressed();
      } else {
        Screens.tap(screen, tap);
      }
      // getNextStartedActivity takes the intent off the queue, so each started screen is pushed
      // once.
      Intent started = shadowOf(screen).getNextStartedActivity();
      // A started screen is checked first, so a tap that both starts a screen and finishes its own
      // pushes the new one and leaves the old on the stack.
      if (started != null) {
        screens.peek().pause();
        screens.push(Screens.start(started));
      } else if (screen.isFinishing()) {
        screens.pop().pause().stop().destroy();
        // An empty stack means back closed the launcher screen, so there is nothing left to draw.
        if (screens.isEmpty()) {
          System.out.println("The app is closed.");
          return;
        }
        // Resuming runs Form.onResume, which makes this screen the active form again.
        screens.peek().resume();
      }
      print(screens.peek().get());
    }
    save(screens.peek().get());
  }

  /** The screen's title, then its components in the order they are laid out. */
  private static void print(Form screen) throws IllegalAccessException {
    System.out.println("== " + screen.getClass().getSimpleName() + " \"" + screen.Title() + "\"");
    Map<Object, String> names = new LinkedHashMap<>();
    for (Field field : screen.getClass().getFields()) {
      if (!Modifier.isStatic(field.getModifiers()) && Component.class.isAssignableFrom(field.getType())) {
        names.put(field.get(screen), field.getName());
      }
    }
    printViews(screen.getWindow().getDecorView(), names);
    // Entries left here have no view in the tree, such as a ThunkableAdMobInterstitial, which is
    // not an AndroidViewComponent.
    names.forEach((component, name) -> System.out.println("  " + name + describe(component) + " (no view)"));
  }

  private static void printViews(View view, Map<Object, String> names) {
    // The entry is removed inside the loop, so the loop must break at once, before the iterator
    // moves on.
    for (Object component : names.keySet()) {
      if (component instanceof AndroidViewComponent && ((AndroidViewComponent)component).getView() == view) {
        System.out.println("  " + names.remove(component) + describe(component) + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
        break;
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
        printViews(((ViewGroup)view).getChildAt(i), names);
      }
    }
  }

  private static String describe(Object component) {
    String kind = " (" + component.getClass().getSimpleName() + ")";
    if (component instanceof Button) {
      Button button = (Button)component;
      return kind + (button.Image().isEmpty() ? " text \"" + button.Text() + "\"" : " image " + button.Image());
    }
    return component instanceof Canvas ? kind + " image " + ((Canvas)component).BackgroundImage() : kind;
  }

  private static void save(Form screen) throws Exception {
    View root = screen.getWindow().getDecorView();
    // createBitmap rejects a zero width or height, so the decor view must already be laid out.
    Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new android.graphics.Canvas(picture));
    try (OutputStream out = new FileOutputStream("target/start.png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved a picture of " + screen.Title() + " as target/start.png");
  }
}
