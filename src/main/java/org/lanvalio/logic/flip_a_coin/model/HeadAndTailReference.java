/*
 * Holds one coin's head and tail picture resource references, so CoinValues can look up either
 * side's picture for a selected coin index.
 */
package org.lanvalio.logic.flip_a_coin.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Model information mapping the tail and head of a coin.
 */
public class HeadAndTailReference {
    private final Map<CoinEnumeration, Integer> sideReferenceMap = new HashMap<>();

    public HeadAndTailReference(Integer headReference, Integer tailReference) {
        this.sideReferenceMap.put(CoinEnumeration.HEAD, headReference);
        this.sideReferenceMap.put(CoinEnumeration.TAIL, tailReference);
    }

    /**
     * Both enum sides are stored by the constructor, so a null side is the only argument that
     * yields null.
     */
    public Integer getReferenceBy(CoinEnumeration tailOrHead) {
        return this.sideReferenceMap.get(tailOrHead);
    }
}
