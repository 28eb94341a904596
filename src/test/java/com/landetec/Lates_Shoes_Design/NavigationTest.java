/*
 * Opens each screen under Robolectric, taps a button or presses back, and checks which screen
 * comes next by opening the intent that screen started last through Screens.follow. Each test
 * opens its screen afresh, from the manifest's launcher intent or by class. The shared helper
 * checks a screen whose only control is a bold "More Design" button and whose back key finishes it
 * without starting another.
 */
package com.landetec.Lates_Shoes_Design;

import static com.landetec.Lates_Shoes_Design.Screens.component;
import static com.landetec.Lates_Shoes_Design.Screens.follow;
import static com.landetec.Lates_Shoes_Design.Screens.launch;
import static com.landetec.Lates_Shoes_Design.Screens.open;
import static com.landetec.Lates_Shoes_Design.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens that open other screens, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
  /** A screen with only a bold "More Design" button; its back key closes it, opening nothing. */
  private static void assertMoreDesignOnlyAndBackCloses(Form screen, String title) throws Exception {
    assertEquals(title, screen.Title());
    assertFalse(screen.getActionBar().isShowing());
    TextView button = (TextView)((Button)component(screen, "Button1")).getView();
    assertEquals("More Design", button.getText().toString());
    // Masking keeps only the bold bit, so a bold italic face would also pass.
    assertEquals(Typeface.BOLD, button.getTypeface().getStyle() & Typeface.BOLD);
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    // follow gives null when no intent was started, so this shows back only finished the screen.
    assertNull(follow(screen));
  }

  @Test
  public void mainOpensAsTheLauncherAndItsButtonOpensNext1() throws Exception {
    Main main = (Main)launch();
    tap(main, "Button1");
    assertEquals("35.jpg", ((Next1)follow(main)).Canvas1.BackgroundImage());
    // follow above took the intent the tap started off the queue, so the helper's null check sees
    // only what back starts.
    assertMoreDesignOnlyAndBackCloses(main, "Main");
  }

  @Test
  public void next1MoreDesignLoadsTheInterstitialAndOpensNext2() throws Exception {
    Next1 next1 = open(Next1.class);
    tap(next1, "Button2");
    // AdsRequested counts LoadAd calls, so 1 means the tap asked for the ad once.
    assertEquals(1, next1.AdMob_Interstitial1.AdsRequested());
    assertMoreDesignOnlyAndBackCloses(follow(next1), "Next2");
  }

  @Test
  public void next1BackLoadsTheInterstitialAndOpensMain() throws Exception {
    Next1 next1 = open(Next1.class);
    next1.onBackPressed();
    assertEquals(1, next1.AdMob_Interstitial1.AdsRequested());
    // Form.onBackPressed finishes only when no BackPressed handler took the event, so this shows
    // Next1 handles back itself.
    assertFalse(next1.isFinishing());
    assertEquals("Main", follow(next1).Title());
  }

  @Test
  public void next2ButtonOpensNext3() throws Exception {
    Next2 next2 = open(Next2.class);
    tap(next2, "Button1");
    assertEquals("43.jpg", ((Next3)follow(next2)).Canvas1.BackgroundImage());
  }

  @Test
  public void next3BackOpensNext2() throws Exception {
    Next3 next3 = open(Next3.class);
    next3.onBackPressed();
    assertFalse(next3.isFinishing());
    assertEquals("Next2", follow(next3).Title());
  }
}
