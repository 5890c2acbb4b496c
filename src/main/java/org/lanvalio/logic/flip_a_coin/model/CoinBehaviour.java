package org.lanvalio.logic.flip_a_coin.model;

import java.util.Random;

/**
 * Responsible to calculate 'randomly' the state of the coin
 * - Simulating of using head and tail of the traditional currency value coins.
 */
public class CoinBehaviour {
    /**
     * method to calculate current coin side.
     *
     * @return the current coin side
     */
    public static CoinEnumeration coin() {
        /* random selection to show the state of the coin */
        final int randomResult = new Random().nextInt(2);

        /* converts the enumeration assign to an integer to CoinEnumeration*/
        return randomResult == CoinEnumeration.HEAD.ordinal() ? CoinEnumeration.HEAD : CoinEnumeration.TAIL;
    }
}
