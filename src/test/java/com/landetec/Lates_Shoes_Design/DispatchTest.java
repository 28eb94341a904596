/*
 * Checks, under Robolectric, how Next1, Next3 and Next4 deliver events and report handler
 * failures. Each test opens a fresh screen per gallery with the Screens helpers and triggers a
 * Click, either by tapping or by calling a procedure found by selector. It then reads the canvas
 * background image or the latest alert dialog. A successful image-button Click changes the canvas
 * image, so an unchanged image shows the handler did not run.
 */
package com.landetec.Lates_Shoes_Design;

import static com.landetec.Lates_Shoes_Design.Screens.component;
import static com.landetec.Lates_Shoes_Design.Screens.open;
import static com.landetec.Lates_Shoes_Design.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleMethod;
import gnu.mapping.Environment;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** How each gallery's dispatchEvent delivers events, and how it shows a handler's failure. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
  private static final List<Class<? extends Form>> GALLERIES = Arrays.asList(Next1.class, Next3.class, Next4.class);

  /** An image button of each gallery that shows another image than the canvas starts on. */
  private static String imageButton(Form screen) {
    // Next1's row starts with Button10, showing 34.jpg over a 35.jpg canvas, while Next3 and Next4
    // start with Button1, showing 41.jpg over 43.jpg and 20.jpg over 23.jpg.
    return screen instanceof Next1 ? "Button10" : "Button1";
  }

  private static String canvasImage(Form screen) throws Exception {
    return ((Canvas)component(screen, "Canvas1")).BackgroundImage();
  }

  /** The screen's procedure with that selector, as the Scheme side would call it. */
  private static ModuleMethod procedure(Form screen, int selector) throws Exception {
    // getFields lists only public fields, so each procedure must be a public field of the screen;
    // the first ModuleMethod with the selector wins.
    for (Field field : screen.getClass().getFields()) {
      Object value = field.get(screen);
      if (value instanceof ModuleMethod && ((ModuleMethod)value).selector == selector) {
        return (ModuleMethod)value;
      }
    }
    throw new AssertionError("no procedure " + selector);
  }

  /** The alert now shown has that title and one "End Application" button, which closes the screen. */
  private static void assertAlertEnds(Form screen, String title) {
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(title, shadowOf(alert).getTitle());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Idling the main looper lets work queued by the button click run before isFinishing is
    // checked.
    ShadowLooper.idleMainLooper();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aFailingHandlerShowsARuntimeErrorAlert() throws Exception {
    for (Class<? extends Form> gallery : GALLERIES) {
      Form screen = open(gallery);
      // Binding the Canvas1 name to a string makes the tapped button's Click handler fail, and
      // that failure must appear as a Runtime Error alert.
      screen.addToFormEnvironment(misc.string$To$Symbol("Canvas1"), "no canvas");
      tap(screen, imageButton(screen));
      assertAlertEnds(screen, "Runtime Error");
    }
  }

  @Test
  public void theDispatchEventAndProcessExceptionProceduresTakeTheirOwnArgumentsAndAYailErrorIsTitledWithItsType() throws Throwable {
    for (Class<? extends Form> gallery : GALLERIES) {
      Form screen = open(gallery);
      String before = canvasImage(screen);
      String name = imageButton(screen);
      // Relies on selector 13 being dispatchEvent and 12 being processException on every gallery,
      // as in Next3Frame; dispatchEvent must return TRUE and change the canvas image.
      assertEquals(gallery.getSimpleName(), Boolean.TRUE, procedure(screen, 13).apply4(component(screen, name), name, "Click", new Object[0]));
      assertFalse(gallery.getSimpleName(), before.equals(canvasImage(screen)));
      // The error's second constructor argument must become the alert title, and its message the
      // alert text.
      procedure(screen, 12).apply1(new YailRuntimeError("There is no screen named Next9", "Screen Error"));
      assertEquals("There is no screen named Next9", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
      assertAlertEnds(screen, "Screen Error");
    }
  }

  @Test
  public void anEventFromANameNoLongerBoundDropsItsDelegation() throws Exception {
    for (Class<? extends Form> gallery : GALLERIES) {
      Form screen = open(gallery);
      String before = canvasImage(screen);
      // The first public Environment field is swapped for an empty one during the first tap, then
      // restored. The canvas must still be unchanged after the second tap, so the failed lookup
      // has to drop the delegation for good.
      Field environment = Arrays.stream(gallery.getFields()).filter(field -> field.getType() == Environment.class).findFirst().get();
      Object bindings = environment.get(screen);
      environment.set(screen, Environment.make("unbound"));
      tap(screen, imageButton(screen));
      environment.set(screen, bindings);
      tap(screen, imageButton(screen));
      assertEquals(gallery.getSimpleName(), before, canvasImage(screen));
    }
  }

  @Test
  public void onlyTheObjectBoundUnderTheNameRunsItsHandler() throws Exception {
    for (Class<? extends Form> gallery : GALLERIES) {
      Form screen = open(gallery);
      String before = canvasImage(screen);
      String name = imageButton(screen);
      Object button = component(screen, name);
      // Binding the name to an unrelated Object must stop the handler, and rebinding the real
      // button must bring it back.
      screen.addToFormEnvironment(misc.string$To$Symbol(name), new Object());
      tap(screen, name);
      assertEquals(gallery.getSimpleName(), before, canvasImage(screen));
      screen.addToFormEnvironment(misc.string$To$Symbol(name), button);
      tap(screen, name);
      assertFalse(gallery.getSimpleName(), before.equals(canvasImage(screen)));
    }
  }

  @Test
  public void anEventWithNoHandlerIsReportedAsARuntimeError() throws Exception {
    Next4 next4 = open(Next4.class);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // Canvas1 Click is registered for delegation although Next4 has no handler for it, so
    // dispatchEvent must return false and raise a Runtime Error alert.
    EventDispatcher.registerEventForDelegation(next4, "Canvas1", "Click");
    assertFalse(EventDispatcher.dispatchEvent(next4.Canvas1, "Click"));
    assertAlertEnds(next4, "Runtime Error");
  }
}
