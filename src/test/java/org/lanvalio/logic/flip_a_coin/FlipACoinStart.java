/*
 * Builds MainActivity under Robolectric and drives it from system properties. The frame clock is
 * paused so that MainActivityTest.idleFor moves animations forward by looper time. Each step is
 * read back through the activity's binding by print. Orientation has to be set before the activity
 * is built. The coin choice comes before the flips, and the window is drawn last.
 */
package org.lanvalio.logic.flip_a_coin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanvalio.logic.flip_a_coin.databinding.ActivityMainBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app as a launcher would, with Robolectric as its host, and hands on a user's taps:
 * -Dcoin=N chooses coin N (0 to 6) in the carousel, -Dflips=N taps Flip N times and
 * -Dorientation=land turns the device. Prints what the screen shows after each step and saves the
 * window as target/flip-a-coin.png. Run it as the README says; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlipACoinStart {

  @Test
  public void start() throws IOException {
    // Qualifiers only take effect on inflation, so they must be set before the activity is built.
    if ("land".equals(System.getProperty("orientation"))) {
      RuntimeEnvironment.setQualifiers("+land");
    }
    // Frames come with the looper clock, so that each flip takes its 3000 ms.
    ShadowChoreographer.setPaused(true);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class)
        .create().start().resume().visible().get();
    // Lets the first posted work and frames run before the binding is looked up through the coin
    // view.
    MainActivityTest.idleFor(100);
    ActivityMainBinding screen = DataBindingUtil.findBinding(activity.findViewById(R.id.coin));
    print("opened", screen);

    String coin = System.getProperty("coin");
    if (coin != null) {
      // A value that is not a number makes parseInt throw NumberFormatException; the index itself
      // is handed to the carousel unchecked.
      screen.coinCarrousel.smoothScrollToPosition(Integer.parseInt(coin));
      MainActivityTest.idleFor(1000);
      print("chose coin " + coin, screen);
    }
    // The flip count defaults to 1; zero or a negative count skips the loop.
    int flips = Integer.parseInt(System.getProperty("flips", "1"));
    for (int flip = 1; flip <= flips; flip++) {
      screen.flipAction.performClick();
      // Waiting 100 ms past ANIMATION_DURATION lets the flip finish, so Flip is enabled again
      // before the next click.
      MainActivityTest.idleFor(MainActivity.ANIMATION_DURATION + 100);
      print("flip " + flip, screen);
    }

    View window = activity.getWindow().getDecorView();
    // The decor view must already be laid out: a zero width or height makes createBitmap throw.
    Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(picture));
    // The path is relative to the working directory, and FileOutputStream fails if the target
    // directory does not exist.
    try (FileOutputStream png = new FileOutputStream("target/flip-a-coin.png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, png);
    }
    System.out.println("saved target/flip-a-coin.png");
  }

  private static void print(String step, ActivityMainBinding screen) {
    // The coin view's tag holds the side on screen, head or tail, which the tests also rely on.
    System.out.printf("%s: coin %s, label \"%s\" %s, Flip %s, chosen coin %d%n", step,
        screen.coin.getTag(), screen.coinLabel.getText(),
        screen.coinLabel.getVisibility() == View.VISIBLE ? "shown" : "hidden",
        screen.flipAction.isEnabled() ? "enabled" : "disabled", screen.getPresenter().getCoinIndex());
  }
}
