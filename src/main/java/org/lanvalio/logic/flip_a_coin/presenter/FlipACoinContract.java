package org.lanvalio.logic.flip_a_coin.presenter;

import org.lanvalio.logic.flip_a_coin.model.CoinEnumeration;

/**
 * Minimal contract interfaces for views and presenters.
 */
public interface FlipACoinContract {

    /**
     * Behaviour offered by the presenter to the view.
     */
    interface Presenter {
        void flipACoin(); // C

        void animationStart(); // P

        void animationEnds(); // P

        void flipCoinTo(String value); // P

        void showCoinAs(String value); // P

        int getCoinIndex(); // M

        void selectCoin(int position); // M
    }

    /**
     * Structured view to consume any Presenter behaviour as a view performative.
     */
    interface FlipACoinView {
        // CONSUME BUT HANDLE AS A VIEW // V
        void onFlipAction();                // P -> action
        /**
         * The presenter calls these in pairs: disable and hide when the animation starts, enable
         * and show when it ends.
         */
        void disablingFlipAction();         // P -> listener
        void enablingFlipAction();          // P -> listener
        void hideCoinLabel();               // P -> listener
        void showCoinLabel();               // P -> listener
        void hideCoinSelectors();           // P -> listener
        void showCoinSelectors();           // P -> listener
        /**
         * Called after the presenter has stored the new index, so getCoinIndex already returns it.
         */
        void changeCoinUsing();             // M

        // VIEW BEHAVIOUR // V
        void setCoinTo(CoinEnumeration side); // P -> setting
    }
}
