package com.pelvarel.mobileapp.cart;

/**
 * The cart's payment eligibility flags, set by the cart from its items and fulfillment.
 */
public class CartManager {
    private static final CartManager instance = new CartManager();

    public boolean isClearPayEligibleBasedOnSkuOrFulfillment;

    public boolean isKlarnaEligibleBasedOnSkuOrFulfillment;

    public boolean isPayPalEligibleBasedOnFulfillment;

    public static CartManager getInstance() {
        return instance;
    }
}
