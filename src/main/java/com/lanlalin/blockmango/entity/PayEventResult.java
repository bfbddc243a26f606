/*
 * Immutable pairing of a product id with a payment status. Both are set once, in the constructor.
 */
package com.lanlalin.blockmango.entity;

/**
 * A payment's outcome as the engine is told it (status 1 paid, 0 not).
 */
public class PayEventResult {
    private final String productId;
    private final int status;

    public PayEventResult(String productId, int status) {
        this.productId = productId;
        this.status = status;
    }
}
