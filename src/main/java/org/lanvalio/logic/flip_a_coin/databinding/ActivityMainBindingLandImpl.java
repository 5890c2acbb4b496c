/*
 * Binds the main layout like its sibling class, but with the carousel in view slot 3 and the label
 * in slot 4. It maps the views into a five-slot array, creates one click callback and marks
 * everything dirty. Dirty bit 0x1 records a presenter change and bit 0x2 a full rebind.
 * executeBindings clears both under the lock and attaches the listener only when 0x2 is set.
 * Clicks read the presenter each time, so a new presenter takes effect without rebinding.
 */
package org.lanvalio.logic.flip_a_coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import org.lanvalio.logic.flip_a_coin.BR;
import org.lanvalio.logic.flip_a_coin.R;
import org.lanvalio.logic.flip_a_coin.generated.callback.OnClickListener;
import org.lanvalio.logic.flip_a_coin.presenter.FlipACoinPresenter;

public class ActivityMainBindingLandImpl extends ActivityMainBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot order differs from the other main-layout binding, so the casts in the private
    // constructor must match these numbers.
    sViewsWithIds.put(R.id.coin, 2);
    sViewsWithIds.put(R.id.coin_carrousel, 3);
    sViewsWithIds.put(R.id.coinLabel, 4);
  }

  private final ConstraintLayout mboundView0;

  private final View.OnClickListener mCallback2;

  /**
   * All bits set at first, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CarouselRecyclerview) bindings[3]
        , (TextView) bindings[4]
        , (Button) bindings[1]
        );
    // mapBindings has already read these tags, so they are cleared.
    this.flipAction.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    this.mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending 0x1 with 0x2; only 0x2 matters in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false without side effects; an object that is not a
    // FlipACoinPresenter throws at the cast.
    if (BR.presenter == variableId) {
      setPresenter((FlipACoinPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable FlipACoinPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // A presenter change sets only 0x1, which executeBindings ignores, because the listener
      // already reads mPresenter on each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so no flag set between them is dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.flipAction.setOnClickListener(this.mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    FlipACoinPresenter presenter = mPresenter;
    // Only callback 1 exists, so sourceId needs no check; with no presenter set the click is
    // ignored.
    if (presenter != null) {
      presenter.flipACoin();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always reports no change.
    return false;
  }

}
