/*
 * Runs MainActivity under Robolectric and checks, through its data binding, what the screen shows
 * on opening, on choosing a coin, during and after a flip, across recreation and in landscape.
 * Helpers open the activity, move the paused frame clock forward in 16 ms steps, and compare faces
 * by the drawable resource id each image was created from. flip pauses the Choreographer before
 * clicking, so the animation advances only through idleFor.
 */
package org.lanvalio.logic.flip_a_coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.jackandphantom.carouselrecyclerview.view.ReflectionViewContainer;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanvalio.logic.flip_a_coin.adapter.CoinAdapter;
import org.lanvalio.logic.flip_a_coin.adapter.CoinViewHolder;
import org.lanvalio.logic.flip_a_coin.databinding.ActivityMainBinding;
import org.lanvalio.logic.flip_a_coin.databinding.ActivityMainBindingImpl;
import org.lanvalio.logic.flip_a_coin.databinding.ActivityMainBindingLandImpl;
import org.lanvalio.logic.flip_a_coin.databinding.CellBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /** The faces of each coin, in the carousel's order. */
  private static final int[] HEADS = {
      R.drawable.banking_head, R.drawable.gold_coin, R.drawable.penny_head,
      R.drawable.middle_east_coin_head, R.drawable.non_cicle_coin_head, R.drawable.cent_head,
      R.drawable.coin_one_gold};
  /**
   * Tails in the same order as HEADS, so one index picks both faces of a coin.
   */
  private static final int[] TAILS = {
      R.drawable.banking_tail, R.drawable.silver_coin, R.drawable.penny_tail,
      R.drawable.middle_east_coin_tail, R.drawable.non_cicle_coin_tail, R.drawable.cent_tail,
      R.drawable.coin_one_silver};

  /** Runs the main looper for that long, a frame at a time, so that animations advance. */
  static void idleFor(long millis) {
    // Steps one frame at a time so each paused frame fires; for example, 100 ms runs as six 16 ms
    // steps and one 4 ms step.
    for (long left = millis; left > 0; left -= 16) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, left)));
    }
  }

  private static int drawableOf(ImageView image) {
    return shadowOf(image.getDrawable()).getCreatedFromResId();
  }

  private static ActivityMainBinding open(ActivityController<MainActivity> controller) {
    // setup drives the activity through create, start, resume and visible before the first idle.
    MainActivity activity = controller.setup().get();
    idleFor(100);
    // Any view inside the bound layout finds the binding; the coin view is used here.
    return DataBindingUtil.findBinding(activity.findViewById(R.id.coin));
  }

  private static ActivityMainBinding open() {
    return open(Robolectric.buildActivity(MainActivity.class));
  }

  /** Taps Flip and lets the animation run out, checking what shows while it runs. */
  private static Set<Object> flip(ActivityMainBinding binding) {
    // Frames then come with the looper clock, so that the 3000 ms animation takes that long.
    ShadowChoreographer.setPaused(true);
    binding.flipAction.performClick();
    // Straight after the click, Flip is disabled and the label and carousel are gone, so the coin
    // cannot be flipped or changed mid-animation.
    assertFalse(binding.flipAction.isEnabled());
    assertEquals(View.GONE, binding.coinLabel.getVisibility());
    assertEquals(View.GONE, binding.coinCarrousel.getVisibility());
    Set<Object> sidesShown = new HashSet<>();
    // Samples the tag every 100 ms for 29 steps, up to 2900 ms, so every sample falls inside the
    // 3000 ms animation.
    for (int elapsed = 0; elapsed < MainActivity.ANIMATION_DURATION - 100; elapsed += 100) {
      idleFor(100);
      assertFalse(binding.flipAction.isEnabled());
      sidesShown.add(binding.coin.getTag());
    }
    // 200 ms more brings the total to 3100 ms, past the animation's end, when the controls must be
    // back.
    idleFor(200);
    assertTrue(binding.flipAction.isEnabled());
    assertEquals(View.VISIBLE, binding.coinLabel.getVisibility());
    assertEquals(View.VISIBLE, binding.coinCarrousel.getVisibility());
    return sidesShown;
  }

  private static void assertShows(ActivityMainBinding binding, int coinIndex) {
    // The tag decides which face table is expected; any tag other than head or tail fails the next
    // assertion.
    boolean head = "head".equals(binding.coin.getTag());
    assertTrue(head || "tail".equals(binding.coin.getTag()));
    assertEquals(head ? HEADS[coinIndex] : TAILS[coinIndex], drawableOf(binding.coin));
    assertEquals(head ? "Head" : "Tail", binding.coinLabel.getText().toString());
    // The image's content description must equal the label text.
    assertEquals(binding.coinLabel.getText(), binding.coin.getContentDescription());
  }

  private static void choose(ActivityMainBinding binding, int coinIndex) {
    binding.coinCarrousel.smoothScrollToPosition(coinIndex);
    // One second gives the smooth scroll time to settle and the chosen index time to reach the
    // presenter.
    idleFor(1000);
  }

  @Test
  public void opensOnTheFirstCoinHeadUp() {
    ActivityMainBinding binding = open();

    // Without the land qualifier the mapper picks the portrait binding.
    assertTrue(binding instanceof ActivityMainBindingImpl);
    assertEquals("head", binding.coin.getTag());
    assertShows(binding, 0);
    assertEquals(View.VISIBLE, binding.coinLabel.getVisibility());
    assertTrue(binding.flipAction.isEnabled());
    assertEquals("Flip", binding.flipAction.getText().toString());
    CarouselRecyclerview carousel = binding.coinCarrousel;
    assertEquals(HEADS.length, carousel.getAdapter().getItemCount());
    assertTrue(carousel.getChildCount() > 0);
    // Only cells that are laid out are checked; each must show the head of the coin at its adapter
    // position.
    for (int i = 0; i < carousel.getChildCount(); i++) {
      View cell = carousel.getChildAt(i);
      ImageView image = cell.findViewById(R.id.coin_image);
      assertEquals(HEADS[carousel.getChildAdapterPosition(cell)], drawableOf(image));
    }
  }

  @Test
  public void flipTurnsTheCoinAndLandsOnASide() {
    ActivityMainBinding binding = open();

    Set<Object> sidesShown = flip(binding);

    // Both sides must appear while the coin turns; the side it lands on varies, so only a
    // consistent end state is checked.
    assertEquals(Set.of("head", "tail"), sidesShown);
    assertShows(binding, 0);
  }

  @Test
  public void chosenCoinIsShownAndFlipped() {
    ActivityMainBinding binding = open();

    choose(binding, 3);

    assertEquals(3, binding.getPresenter().getCoinIndex());
    assertEquals("head", binding.coin.getTag());
    assertEquals(R.drawable.middle_east_coin_head, drawableOf(binding.coin));
    // After a new coin is chosen the label stays hidden until the next flip.
    assertEquals(View.GONE, binding.coinLabel.getVisibility());
    flip(binding);
    assertShows(binding, 3);
  }

  @Test
  public void shownSideIsKeptWhenRecreated() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    // The first instance shows tail before recreate, so the restored activity can only show tail
    // if the saved state carries it.
    open(controller).getPresenter().showCoinAs("tail");

    controller.recreate();
    idleFor(100);
    ActivityMainBinding binding = DataBindingUtil.findBinding(controller.get().findViewById(R.id.coin));

    assertEquals("tail", binding.coin.getTag());
    assertShows(binding, 0);
  }

  @Test
  public void missingOrEmptySavedSideFallsBackToHead() {
    Bundle empty = new Bundle();
    empty.putString(MainActivity.TAG, "");
    // Neither a Bundle without the TAG key nor one holding an empty string under it may leave the
    // coin without a side.
    for (Bundle saved : new Bundle[] {new Bundle(), empty}) {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
      assertEquals("head", activity.findViewById(R.id.coin).getTag());
    }
  }

  @Test
  public void carouselCellShowsItsCoinsHead() {
    CarouselRecyclerview carousel = open().coinCarrousel;
    CoinAdapter adapter = (CoinAdapter) carousel.getAdapter();
    // Creates and binds a holder outside the carousel's own layout pass; position 6 is the last
    // coin.
    CoinViewHolder holder = adapter.createViewHolder(carousel, 0);
    adapter.bindViewHolder(holder, 6);
    CellBinding cell = CellBinding.bind(holder.itemView);
    FrameLayout parent = new FrameLayout(carousel.getContext());
    // Passing true attaches the inflated root to parent, which the assertion below checks.
    CellBinding inflated = CellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);

    assertEquals(R.id.coin_container, cell.getRoot().getId());
    assertEquals(R.drawable.coin_one_gold, drawableOf(cell.coinImage));
    assertEquals(parent, inflated.getRoot().getParent());
    assertEquals(R.id.coin_image, inflated.coinImage.getId());
  }

  @Test
  public void cellWithoutItsImageIsRejected() {
    try {
      // The container has no coin_image child, so bind must fail with a message naming the missing
      // id.
      CellBinding.bind(new ReflectionViewContainer(RuntimeEnvironment.getApplication()));
      fail();
    } catch (NullPointerException expected) {
      assertEquals("Missing required view with ID: org.lanvalio.logic.flip_a_coin:id/coin_image",
          expected.getMessage());
    }
  }

  @Test
  @Config(qualifiers = "land")
  public void landscapeBindsItsOwnLayoutAndWorks() {
    ActivityMainBinding binding = open();

    // The land qualifier makes the mapper choose the landscape binding; the rest repeats the
    // portrait flow on coin 5.
    assertTrue(binding instanceof ActivityMainBindingLandImpl);
    assertShows(binding, 0);
    choose(binding, 5);
    assertEquals(R.drawable.cent_head, drawableOf(binding.coin));
    flip(binding);
    assertShows(binding, 5);
  }
}
