/*
 * Binds the carousel cell layout, whose root is itself the reflection container, and finds the
 * coin image inside it. Both inflate overloads go through bind. If the image is missing, bind
 * throws with the resource name of the missing id.
 */
package org.lanvalio.logic.flip_a_coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.carouselrecyclerview.view.ReflectionViewContainer;

import org.lanvalio.logic.flip_a_coin.R;

public final class CellBinding implements ViewBinding {
  @NonNull
  private final ReflectionViewContainer rootView;

  @NonNull
  public final ReflectionViewContainer coinContainer;

  @NonNull
  public final ImageView coinImage;

  private CellBinding(@NonNull ReflectionViewContainer rootView,
      @NonNull ReflectionViewContainer coinContainer, @NonNull ImageView coinImage) {
    this.rootView = rootView;
    this.coinContainer = coinContainer;
    this.coinImage = coinImage;
  }

  @Override
  @NonNull
  public ReflectionViewContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds the view by hand, so the cell itself is returned rather
    // than the parent; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBinding bind(@NonNull View rootView) {
    // The root and coinContainer are the same object; a root of any other type throws
    // ClassCastException.
    ReflectionViewContainer coinContainer = (ReflectionViewContainer) rootView;

    int id = R.id.coin_image;
    // Searches the root's children for the coin image id.
    ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
    if (coinImage == null) {
      // Turns the numeric id into its readable resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CellBinding((ReflectionViewContainer) rootView, coinContainer, coinImage);
  }
}
