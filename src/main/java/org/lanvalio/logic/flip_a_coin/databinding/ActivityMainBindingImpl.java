/*
 * Binds the main layout and routes flip-button clicks to the presenter. The constructor maps the
 * layout's views into a five-slot array, hands them to the base class, creates one click callback
 * and marks everything dirty. Dirty bit 0x1 records a presenter change and bit 0x2 a full rebind;
 * executeBindings clears both under the lock and attaches the listener only when 0x2 is set. The
 * presenter is read at click time, so replacing it needs no new listener.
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

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Fixed slots for views without expressions; slot 0 is the root and slot 1 the flip button, as
    // the casts below show.
    sViewsWithIds.put(R.id.coin, 2);
    sViewsWithIds.put(R.id.coinLabel, 3);
    sViewsWithIds.put(R.id.coin_carrousel, 4);
  }

  private final ConstraintLayout mboundView0;

  private final View.OnClickListener mCallback1;

  /**
   * Starts with all bits set, so pending bindings are reported even before invalidateAll narrows
   * the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CarouselRecyclerview) bindings[4]
        , (TextView) bindings[3]
        , (Button) bindings[1]
        );
    // Tags on the button and root have been read by mapBindings and are cleared here.
    this.flipAction.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    this.mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so a pending 0x1 is replaced; executeBindings never tests 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including 0x1 from setPresenter, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the presenter id is accepted; any other id returns false and changes nothing, and an
    // object of the wrong type throws ClassCastException at the cast.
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
      // Only 0x1 is set, so a presenter change alone makes executeBindings do nothing.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing in one synchronized block keeps flags set by another thread in
      // between from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.flipAction.setOnClickListener(this.mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    FlipACoinPresenter presenter = mPresenter;
    // The source id is ignored because only callback 1 exists; a click with no presenter does
    // nothing.
    if (presenter != null) {
      presenter.flipACoin();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so this never asks for a rebind.
    return false;
  }

}
