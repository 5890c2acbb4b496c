/*
 * Binds the main screen layout, exposing the coin image, carousel, label and flip button as fields
 * and holding a presenter that subclasses wire to the button. Every static inflate and bind
 * overload ends in the data binding library with the activity_main layout, using the default
 * component when none is given. Which concrete subclass comes back is left to the library. Setting
 * the presenter is abstract so that each subclass can mark its own bindings dirty and request a
 * rebind.
 */
package org.lanvalio.logic.flip_a_coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import org.lanvalio.logic.flip_a_coin.R;
import org.lanvalio.logic.flip_a_coin.presenter.FlipACoinPresenter;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coin;

  @NonNull
  public final CarouselRecyclerview coinCarrousel;

  @NonNull
  public final TextView coinLabel;

  @NonNull
  public final Button flipAction;

  /**
   * Null until setPresenter runs; click handling in the subclasses checks for this.
   */
  @Bindable
  protected FlipACoinPresenter mPresenter;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount goes straight to the base
   * class.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coin, CarouselRecyclerview coinCarrousel, TextView coinLabel, Button flipAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.coinCarrousel = coinCarrousel;
    this.coinLabel = coinLabel;
    this.flipAction = flipAction;
  }

  public abstract void setPresenter(@Nullable FlipACoinPresenter presenter);

  @Nullable
  public FlipACoinPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so non-deprecated callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null only when
    // it is false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
