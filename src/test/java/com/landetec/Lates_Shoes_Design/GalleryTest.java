/*
 * Checks the look and taps of the Next1, Next3 and Next4 gallery screens under Robolectric, on a
 * 400 by 800 dp medium-density screen. Shared helpers look components up by name and compare the
 * canvas image, the order of the button row and the interstitial's request count. Each test opens
 * a fresh screen and runs those helpers. The navigation tests read the screen opened next through
 * follow.
 */
package com.landetec.Lates_Shoes_Design;

import static com.landetec.Lates_Shoes_Design.Screens.component;
import static com.landetec.Lates_Shoes_Design.Screens.follow;
import static com.landetec.Lates_Shoes_Design.Screens.open;
import static com.landetec.Lates_Shoes_Design.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The gallery screens Next1, Next3 and Next4: what they show, and what their taps do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class GalleryTest {
  /**
   * The title bar is hidden, the canvas shows canvasImage, and the scrolling row holds the named
   * buttons in order, each showing its image.
   */
  private static void assertGallery(Form screen, String canvasImage, String... buttonImages) throws Exception {
    assertFalse(screen.getActionBar().isShowing());
    Canvas canvas = (Canvas)component(screen, "Canvas1");
    assertEquals(canvasImage, canvas.BackgroundImage());
    // Besides the property, the canvas view itself must have a background drawable.
    assertNotNull(canvas.getView().getBackground());
    // The row is taken as the parent of the first named button's view, and every later button must
    // sit in that same ViewGroup.
    ViewGroup row = (ViewGroup)((ViewGroup)((Button)component(screen, buttonImages[0])).getView().getParent());
    // buttonImages alternates names and images, so i steps by 2 and i / 2 is the child index. For
    // Next1, Button9 at i = 2 must be child 1 and show 35.jpg. An odd-length list would throw on
    // buttonImages[i + 1].
    for (int i = 0; i < buttonImages.length; i += 2) {
      Button button = (Button)component(screen, buttonImages[i]);
      assertSame(buttonImages[i], button.getView(), row.getChildAt(i / 2));
      assertEquals(buttonImages[i + 1], button.Image());
    }
  }

  /** The last button of the row reads "More Design" in bold. */
  private static void assertMoreDesign(Form screen) throws Exception {
    Button more = (Button)component(screen, "Button2");
    ViewGroup row = (ViewGroup)more.getView().getParent();
    // More Design must be the row's last child.
    assertSame(more.getView(), row.getChildAt(row.getChildCount() - 1));
    assertEquals("More Design", more.Text());
    TextView text = (TextView)more.getView();
    // Masking with BOLD checks only the bold bit, so a bold italic typeface also passes.
    assertEquals(Typeface.BOLD, text.getTypeface().getStyle() & Typeface.BOLD);
  }

  /** Tapping each button shows its image on the canvas; only the loaders ask for an interstitial. */
  private static void assertTaps(Form screen, List<String> loaders, String... buttons) throws Exception {
    Canvas canvas = (Canvas)component(screen, "Canvas1");
    ThunkableAdMobInterstitial interstitial = (ThunkableAdMobInterstitial)component(screen, "AdMob_Interstitial1");
    for (String name : buttons) {
      // The request count is read before each tap so each button is judged alone: a loader must
      // add exactly 1, and any other button must add 0.
      int adsBefore = interstitial.AdsRequested();
      tap(screen, name);
      assertEquals(name, ((Button)component(screen, name)).Image(), canvas.BackgroundImage());
      assertEquals(name, adsBefore + (loaders.contains(name) ? 1 : 0), interstitial.AdsRequested());
    }
  }

  @Test
  public void next1OpensOnItsGalleryWithSizesFromTheScreen() throws Exception {
    Next1 next1 = open(Next1.class);
    assertGallery(next1, "35.jpg", "Button10", "34.jpg", "Button9", "35.jpg", "Button7", "16.jpg", "Button6", "17.jpg",
        "Button5", "27.jpg", "Button4", "28.jpg", "Button3", "29.jpg");
    assertMoreDesign(next1);
    // The screen is 400 by 800 pixels: buttons are 21% of its width, the canvas 73% of its height.
    assertEquals(84, next1.Button10.getView().getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, next1.Button10.getView().getLayoutParams().height);
    assertEquals(584, next1.Canvas1.getView().getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, next1.Canvas1.getView().getLayoutParams().width);
    assertEquals(88, next1.Horizontal_Scroll_Arrange1.getView().getLayoutParams().height);
  }

  @Test
  public void next1TapsShowTheirImagesAndButton9_6_4LoadTheInterstitial() throws Exception {
    // Button10, Button7, Button5 and Button3 must change the canvas without requesting an ad.
    assertTaps(open(Next1.class), Arrays.asList("Button9", "Button6", "Button4"),
        "Button10", "Button9", "Button7", "Button6", "Button5", "Button4", "Button3");
  }

  @Test
  public void next3OpensOnItsGalleryAndTapsShowTheirImages() throws Exception {
    Next3 next3 = open(Next3.class);
    assertGallery(next3, "43.jpg", "Button1", "41.jpg", "Button7", "19.jpg", "Button6", "18.jpg", "Button5", "43.jpg",
        "Button3", "42.jpg");
    assertMoreDesign(next3);
    assertTaps(next3, Arrays.asList("Button7", "Button6", "Button5", "Button3"),
        "Button1", "Button7", "Button6", "Button5", "Button3");
  }

  @Test
  public void next4OpensOnItsGalleryAndTapsShowTheirImages() throws Exception {
    Next4 next4 = open(Next4.class);
    assertGallery(next4, "23.jpg", "Button1", "20.jpg", "Button6", "24.jpg", "Button5", "26.jpg", "Button3", "23.jpg",
        "Button2", "21.jpg");
    // Next4 gets no More Design check, and only Button6 and Button2 load the interstitial.
    assertTaps(next4, Arrays.asList("Button6", "Button2"), "Button1", "Button6", "Button5", "Button3", "Button2");
  }

  @Test
  public void initializeOnEveryGalleryAsksForABannerThatShowsOnceLoaded() throws Exception {
    for (Class<? extends Form> gallery : Arrays.asList(Next1.class, Next3.class, Next4.class)) {
      Form screen = open(gallery);
      ThunkableAdMobBanner banner = (ThunkableAdMobBanner)component(screen, "AdMob_Banner1");
      // Hiding the banner first means Visible can only be true again if dispatching Initialize
      // made it so.
      banner.Visible(false);
      EventDispatcher.dispatchEvent(screen, "Initialize");
      assertTrue(gallery.getSimpleName(), banner.Visible());
    }
  }

  @Test
  public void next3MoreDesignLoadsTheInterstitialAndOpensNext4() throws Exception {
    Next3 next3 = open(Next3.class);
    // One tap on More Design must request one interstitial and open Next4, whose canvas starts on
    // 23.jpg.
    tap(next3, "Button2");
    assertEquals(1, next3.AdMob_Interstitial1.AdsRequested());
    assertEquals("23.jpg", ((Next4)follow(next3)).Canvas1.BackgroundImage());
  }

  @Test
  public void next4BackLoadsTheInterstitialAndOpensNext3() throws Exception {
    Next4 next4 = open(Next4.class);
    // Back on Next4 must not finish it; instead it requests one interstitial and opens Next3,
    // whose canvas starts on 43.jpg.
    next4.onBackPressed();
    assertEquals(1, next4.AdMob_Interstitial1.AdsRequested());
    assertFalse(next4.isFinishing());
    assertEquals("43.jpg", ((Next3)follow(next4)).Canvas1.BackgroundImage());
  }
}
