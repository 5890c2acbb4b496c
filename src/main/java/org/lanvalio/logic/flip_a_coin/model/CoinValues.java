package org.lanvalio.logic.flip_a_coin.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Model information of the coin.
 */
public class CoinValues {

    Map<CoinEnumeration, String> tagMap = new HashMap<>();

    /* resources containing the localized string values */
    Map<CoinEnumeration, Integer> contentIdStringMap = new HashMap<>();

    /* resources containing the selectable picture and its reverse for each selector*/
    List<HeadAndTailReference> selectableCoinIdDrawables;

    /**
     *
     * @param selectableCoinIdDrawables resources containing the selectable coin picture.
     * @param headTag string representation of the head side getTag.
     * @param tailTag string representation of the tail side getTag.
     * @param coinIdStringHead coin localized representation of the head side.
     * @param coinIdStringTail coin localized representation of the tail side.
     */
    public CoinValues(List<HeadAndTailReference> selectableCoinIdDrawables,
                         String headTag,
                         String tailTag,
                         int coinIdStringHead,
                         int coinIdStringTail) {
        // The list is kept by reference, so later changes to it by the caller show through here.
        this.selectableCoinIdDrawables = selectableCoinIdDrawables;

        // Both sides are always keyed, so lookups by HEAD or TAIL always find an entry. A null tag
        // passed in is stored as is.
        tagMap.put(CoinEnumeration.HEAD, headTag);
        tagMap.put(CoinEnumeration.TAIL, tailTag);

        contentIdStringMap.put(CoinEnumeration.HEAD, coinIdStringHead);
        contentIdStringMap.put(CoinEnumeration.TAIL, coinIdStringTail);
    }

    /**
     * Resource containing the selectable picture and its reverse for each selector, from the index
     * and the side of the coin (tail and head).
     *
     * @param position the index of the coin to use.
     * @param side the side to return (tail or head)
     * @return a resource reference containing the picture.
     */
    public int getCoinIdDrawables(int position, CoinEnumeration side) {
        // position must lie in 0 to getCoinIdDrawablesLength() - 1, or List.get throws. A null
        // stored reference fails when unboxed to int.
        return selectableCoinIdDrawables.get(position).getReferenceBy(side);
    }

    /**
     * String representation of the head or tail side.
     *
     * @param side the requested string local.
     * @return the (tag) text of either head or tail coin side.
     */
    public String getTag(CoinEnumeration side) {
        return tagMap.get(side);
    }

    /**
     * String representation reference of the head or tail side.
     *
     * @param side the requested string local.
     * @return the localized string resource reference of either head or tail coin side.
     */
    public Integer getContentIdString(CoinEnumeration side) {
        // Never null for HEAD or TAIL, since both ids came from int parameters.
        return contentIdStringMap.get(side);
    }

    /**
     * Number of available coins.
     * @return the number of coins.
     */
    public Integer getCoinIdDrawablesLength() {
        return selectableCoinIdDrawables.size();
    }
}
