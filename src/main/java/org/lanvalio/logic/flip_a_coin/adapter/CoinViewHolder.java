/*
 * Holds one inflated cell and the coin ImageView it finds once by id, so each rebind only swaps
 * the image resource.
 */
package org.lanvalio.logic.flip_a_coin.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.lanvalio.logic.flip_a_coin.R;

public class CoinViewHolder extends RecyclerView.ViewHolder {

  private final ImageView imageView;

  public CoinViewHolder(@NonNull View itemView) {
    super(itemView);

    imageView = itemView.findViewById(R.id.coin_image);
  }

  /**
   * The Integer is unboxed for setImageResource, so a null id throws NullPointerException.
   */
  public void setCoinImage(Integer coinImageResId) {
    imageView.setImageResource(coinImageResId);
  }

}
