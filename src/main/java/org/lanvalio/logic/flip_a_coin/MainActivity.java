/*
 * Runs the coin-flip screen as the view side of a presenter contract: the presenter calls back
 * into the show, hide, enable and setCoinTo methods, while the activity owns the widgets and a
 * 3-second flip animation. onFlipAction starts the animator set; its start and end listeners
 * notify the presenter, and a per-frame listener sets a side from CoinBehaviour mid-flip and
 * reports the shown tag. The coin's current side lives in the ImageView tag, which is saved across
 * recreation and restored in onCreate. A carousel of coin pairs chooses which pair's images are
 * shown.
 */
package org.lanvalio.logic.flip_a_coin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import java.util.ArrayList;
import java.util.Arrays;

import org.lanvalio.logic.flip_a_coin.adapter.CoinAdapter;
import org.lanvalio.logic.flip_a_coin.databinding.ActivityMainBinding;
import org.lanvalio.logic.flip_a_coin.model.CoinBehaviour;
import org.lanvalio.logic.flip_a_coin.model.CoinEnumeration;
import org.lanvalio.logic.flip_a_coin.model.CoinValues;
import org.lanvalio.logic.flip_a_coin.model.HeadAndTailReference;
import org.lanvalio.logic.flip_a_coin.presenter.FlipACoinContract;
import org.lanvalio.logic.flip_a_coin.presenter.FlipACoinPresenter;

public class MainActivity extends AppCompatActivity implements FlipACoinContract.FlipACoinView {
  public static final String ROTATION_X = "rotationX";
  public static final int ANIMATION_DURATION = 3000;
  public static final String TRANSLATION_Y = "translationY";
  public static final String SCALE_Y = "scaleY";
  public static final String SCALE_X = "scaleX";
  public static final String TAG = "tag";
  private ImageView coin;
  private View flipAction;
  private TextView coinLabel;
  /**
   * Both flags gate the update listener: mustFlip allows one side change per run and is reset on
   * each animation start; mustChange allows one presenter report per entry into the upper
   * half-turn.
   */
  private boolean mustChange = true;
  private boolean mustFlip = true;
  private AnimatorSet animatorSet;
  private FlipACoinPresenter mainActivityPresenter;
  private CarouselRecyclerview carouselRecyclerview;
  private final Animator.AnimatorListener animationListenerStartEnd =
      new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animator) {
          mustFlip = true;
          mainActivityPresenter.animationStart();
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          mainActivityPresenter.animationEnds();
        }
      };

  /**
   * Worked example: at 100° (100 % 180 = 100) the listener sets a side once, then reports the tag;
   * at 190° (190 % 180 = 10) mustChange re-arms, and at 280° the report repeats. Rising to 1440°
   * enters the upper half at least once in each of eight 180° spans. The side is set before the
   * report in the same frame, so the first report carries the new tag.
   */
  private final ValueAnimator.AnimatorUpdateListener animationUpdateListener = animator -> {
    if ((coin.getRotationX() % 180) >= 90) {
      if (mustFlip) {
        setCoinTo(CoinBehaviour.coin());
        mustFlip = false;
      }
      if (mustChange) {
        mainActivityPresenter.flipCoinTo(coin.getTag().toString());
        mustChange = false;
      }
    } else {
      mustChange = true;
    }
  };

  private final CarouselLayoutManager.OnSelected manageSelection = new CarouselLayoutManager.OnSelected() {
    @Override
    public void onItemSelected(int position) {
      mainActivityPresenter.selectCoin(position);
    }
  };

  /**
   * Each entry pairs a head and a tail drawable; the carousel shows this list, and setCoinTo looks
   * images up by the presenter's coin index.
   */
  private final ArrayList<HeadAndTailReference> headsAndTails = new ArrayList<>(
      Arrays.asList(
          new HeadAndTailReference(R.drawable.banking_head, R.drawable.banking_tail),
          new HeadAndTailReference(R.drawable.gold_coin, R.drawable.silver_coin),
          new HeadAndTailReference(R.drawable.penny_head, R.drawable.penny_tail),
          new HeadAndTailReference(R.drawable.middle_east_coin_head, R.drawable.middle_east_coin_tail),
          new HeadAndTailReference(R.drawable.non_cicle_coin_head, R.drawable.non_cicle_coin_tail),
          new HeadAndTailReference(R.drawable.cent_head, R.drawable.cent_tail),
          new HeadAndTailReference(R.drawable.coin_one_gold, R.drawable.coin_one_silver)
      ));
  /**
   * manageAppState defaults to the same head tag, HEAD_STRING_VALUE.
   */
  private final CoinValues coinValues = new CoinValues(headsAndTails, FlipACoinPresenter.HEAD_STRING_VALUE, FlipACoinPresenter.TAIL_STRING_VALUE, R.string.head, R.string.tail);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read before the layout is inflated, then applied through showCoinAs only once the views and
    // animation exist.
    String tagName = manageAppState(savedInstanceState);
    ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    mainActivityPresenter = new FlipACoinPresenter(this);
    binding.setPresenter(mainActivityPresenter);
    setContentView(binding.getRoot());
    coin = binding.coin;
    flipAction = binding.flipAction;
    coinLabel = binding.coinLabel;
    // Must follow the coin assignment, because each ObjectAnimator captures coin as its target.
    animationSetup();
    mainActivityPresenter.showCoinAs(tagName);
    CoinAdapter coinAdapter = new CoinAdapter(headsAndTails);
    carouselRecyclerview = findViewById(R.id.coin_carrousel);
    carouselRecyclerview.setAdapter(coinAdapter);
    carouselRecyclerview.set3DItem(true);
    carouselRecyclerview.setInfinite(false);
    carouselRecyclerview.setItemSelectListener(manageSelection);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the tag of the side shown under "tag"; manageAppState reads it back, ignoring a
    // missing or empty value.
    outState.putString(TAG, coin.getTag().toString());
  }

  @Override
  public void onFlipAction() {
    animatorSet.start();
  }

  @Override
  public void disablingFlipAction() {
    flipAction.setEnabled(false);
  }

  @Override
  public void setCoinTo(CoinEnumeration side) {
    // Picks the drawable of the presenter's current coin pair for the given side; the tag written
    // next is what onSaveInstanceState saves and what the update listener reports.
    int drawable = coinValues.getCoinIdDrawables(
            mainActivityPresenter.getCoinIndex(),
            side);
    coin.setImageDrawable(AppCompatResources.getDrawable(this, drawable));
    coin.setTag(coinValues.getTag(side));
    // One string serves as both the accessibility description and the visible label.
    String content = getResources().getString(coinValues.getContentIdString(side));
    coin.setContentDescription(content);
    coinLabel.setText(content);
  }

  @Override
  public void enablingFlipAction() {
    flipAction.setEnabled(true);
  }

  @Override
  public void hideCoinLabel() {
    coinLabel.setVisibility(View.GONE);
  }

  @Override
  public void showCoinLabel() {
    coinLabel.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideCoinSelectors() {
    carouselRecyclerview.setVisibility(View.GONE);
  }

  @Override
  public void showCoinSelectors() {
    carouselRecyclerview.setVisibility(View.VISIBLE);
  }

  @Override
  public void changeCoinUsing() {
    // Resets the display to the head side of the current pair with the label hidden.
    hideCoinLabel();
    setCoinTo(CoinEnumeration.HEAD);
  }

  private static String manageAppState(final Bundle savedInstanceState) {
    String tagName = FlipACoinPresenter.HEAD_STRING_VALUE;
    if (savedInstanceState != null) {
      String savedTag = savedInstanceState.getString(TAG);
      if (savedTag != null && !savedTag.isEmpty()) {
        tagName = savedTag;
      }
    }
    return tagName;
  }

  private void animationSetup() {
    animatorSet = new AnimatorSet();
    animatorSet.setDuration(ANIMATION_DURATION);
    // Set on the AnimatorSet, the interpolator and the 3000 ms duration apply to all four child
    // animators, so they bounce together.
    animatorSet.setInterpolator(new BounceInterpolator());
    animatorSet.addListener(animationListenerStartEnd);
    final float bounceYMax = 1.4f;
    final float bounceXMax = 1.4f;
    final float standing = 1.0f;
    final float twoTurns = 720.0f;
    final float jumpMaxHeight = -400.0f;

    ObjectAnimator animatorX = ObjectAnimator.ofFloat(coin, SCALE_X, standing, bounceXMax, standing);
    ObjectAnimator animatorY = ObjectAnimator.ofFloat(coin, SCALE_Y, standing, bounceYMax, standing);
    // Scale goes 1 → 1.4 → 1 while translationY moves up to -400 pixels and returns, giving a jump
    // during the spin.
    ObjectAnimator animatorTransY = ObjectAnimator.ofFloat(coin, TRANSLATION_Y, standing, jumpMaxHeight, standing);
    // Twice two turns of 720° make 1440°, four full turns, ending face-on as it began.
    ObjectAnimator animatorFlipX = ObjectAnimator.ofFloat(coin, ROTATION_X, 0, twoTurns * 2);
    animatorFlipX.addUpdateListener(animationUpdateListener);
    // All four play at once; only the rotation carries the update listener, since side changes
    // depend on its angle.
    animatorSet.play(animatorFlipX).with(animatorY).with(animatorX).with(animatorTransY);
  }
}
