package org.lanvalio.logic.flip_a_coin.presenter;

import org.lanvalio.logic.flip_a_coin.model.CoinEnumeration;

/**
 * The reference implementation of the FlipACoin 'behaviour'
 * - using Model View Presenter (MVP)
 */
public class FlipACoinPresenter implements FlipACoinContract.Presenter {
    /**
     * reference to an external view implementation
     */
    private final FlipACoinContract.FlipACoinView flipACoinView;
    /**
     * Starts at the first coin until selectCoin is called.
     */
    private Integer coinIndex = 0;

    /* used to dynamic call coins */
    public static final String HEAD_STRING_VALUE = "head";
    public static final String TAIL_STRING_VALUE = "tail";

    /**
     * injecting the view to be used
     *
     * @param flipACoinView the view to observe
     */
    public FlipACoinPresenter(FlipACoinContract.FlipACoinView flipACoinView) {
        this.flipACoinView = flipACoinView;
    }

    /**
     * Flipping a coin triggers 2 actions:
     * 1. on the view, execute the flip action
     * 2. hides the coin selector rows
     */
    @Override
    public void flipACoin() {
        this.flipACoinView.onFlipAction();
        // Selectors stay hidden until animationEnds shows them again.
        this.flipACoinView.hideCoinSelectors();
    }

    /**
     * The coin flipping animation provides a sense the user is flipping a coin.
     * While it runs, the flip action is disabled and the coin label is hidden.
     */
    @Override
    public void animationStart() {
        // Disabling flips while animating keeps a second flip from starting mid-animation.
        this.flipACoinView.disablingFlipAction();
        this.flipACoinView.hideCoinLabel();
    }

    @Override
    public void animationEnds() {
        // Undoes animationStart and also restores the selectors hidden by flipACoin.
        this.flipACoinView.enablingFlipAction();
        this.flipACoinView.showCoinLabel();
        this.flipACoinView.showCoinSelectors();
    }

    @Override
    public void flipCoinTo(String value) {
        // Shows the opposite side: "head" gives TAIL, and any other value gives HEAD.
        dynamicShowCoinAs(value, CoinEnumeration.HEAD, CoinEnumeration.TAIL);
    }

    @Override
    public void showCoinAs(String value) {
        // "head" gives HEAD; any other value, "tail" included, gives TAIL.
        dynamicShowCoinAs(value, CoinEnumeration.TAIL, CoinEnumeration.HEAD);
    }

    @Override
    public int getCoinIndex() {
        return coinIndex;
    }

    @Override
    public void selectCoin(int position) {
        this.coinIndex = position;
        // The index is stored before notifying, so the view reads the new one. position is not
        // range-checked.
        this.flipACoinView.changeCoinUsing();
    }

    /**
     * manages the consistency on how to show a coin
     * @param value used to select an adequate coin side to show
     * @param otherwiseSide coin side shown for any other value
     * @param headSide coin side shown when value is "head"
     */
    private void dynamicShowCoinAs(String value, CoinEnumeration otherwiseSide, CoinEnumeration headSide) {
        // The match is exact and case-sensitive; a null value throws NullPointerException.
        showCoinAs(value.equals(HEAD_STRING_VALUE) ? headSide : otherwiseSide);
    }

    /**
     * the view's behaviour of show a coin side.
     * @param coin coin side to show (e.g, head or tail)
     */
    private void showCoinAs(CoinEnumeration coin) {
        this.flipACoinView.setCoinTo(coin);
    }
}
