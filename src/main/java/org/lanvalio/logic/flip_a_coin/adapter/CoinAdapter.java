/*
 * Supplies a RecyclerView with one cell per head-and-tail pair, inflating the cell layout and
 * showing the head image of each pair. The list passed in is held by reference, so its current
 * size is the item count and later changes to it are seen by the adapter.
 */
package org.lanvalio.logic.flip_a_coin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.lanvalio.logic.flip_a_coin.R;
import org.lanvalio.logic.flip_a_coin.model.CoinEnumeration;
import org.lanvalio.logic.flip_a_coin.model.HeadAndTailReference;

public class CoinAdapter extends RecyclerView.Adapter<CoinViewHolder> {

  private final ArrayList<HeadAndTailReference> headsAndTails;

  public CoinAdapter(ArrayList<HeadAndTailReference> headsAndTails) {
    this.headsAndTails = headsAndTails;
  }

  @NonNull
  @Override
  public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false because the RecyclerView attaches the cell itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell, parent, false);
    return new CoinViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull CoinViewHolder holder, int position) {
    // Only the HEAD reference of the pair at this position is shown; the other side is never read
    // here.
    holder.setCoinImage(headsAndTails.get(position).getReferenceBy(CoinEnumeration.HEAD));
  }

  @Override
  public int getItemCount() {
    return headsAndTails.size();
  }

}
