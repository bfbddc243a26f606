/*
 * Classifies product ids into payment product kinds using case-sensitive substring tests. One id
 * can match several checks at once, so callers must choose the order in which they test.
 * isPlatformRechargeProduct is the only check that does not read the id's text itself; it defers
 * to RechargeResultCallbackManager. isRechargeProduct combines that platform check with the game
 * check.
 */
package com.lanlalin.center.router.manager

import com.lanlalin.center.utils.recharge.RechargeResultCallbackManager

object PayGoodIdUtils {
    fun isMonthCard(productId: String): Boolean {
        return productId.contains("monthcard")
    }

    fun isDoubleCubeRechargeProduct(productId: String): Boolean {
        return (productId.contains("doublecube") || productId.contains("limit.gcubepack"))
    }

    fun isGrowthFundProduct(productId: String): Boolean {
        return productId.contains("growthfund.gcube")
    }

    fun isLimitedGrowthFundProduct(productId: String): Boolean {
        // Any id that matches here also matches isGrowthFundProduct, because
        // "limitgrowthfund.gcube" contains "growthfund.gcube"; run this check first to tell the
        // two apart.
        return productId.contains("limitgrowthfund.gcube")
    }

    fun isGameGrowthFundProduct(productId: String): Boolean {
        return productId.contains("growthfund.game")
    }

    fun isPuzzleProduct(productId: String): Boolean {
        return productId.contains("puzzle")
    }

    fun isComebackProduct(productId: String): Boolean {
        return productId.contains("comeback.weekly")
    }

    fun isChristmasProduct(productId: String): Boolean {
        return productId.contains("christmas.rebate")
    }

    fun isPassCardProduct(productId: String): Boolean {
        return productId.contains("pass.card")
    }

    fun isDiamond(productId: String): Boolean {
        return productId.contains("diamond")
    }

    fun isCube(productId: String): Boolean {
        // This is a broad match: ids containing "doublecube", "gcubepack" or "growthfund.gcube"
        // also return true, so the more specific cube checks should run before this one.
        return productId.contains("cube")
    }

    fun isVoucher(productId: String): Boolean {
        return productId.contains("voucher")
    }

    fun isLimitGiftRechargeProduct(productId: String): Boolean {
        return productId.contains("limitgiftbag")
    }

    fun isLimitVoucherRechargeProduct(productId: String): Boolean {
        return productId.contains("coupon")
    }

    fun isRechargeProduct(productId: String): Boolean {
        // Short-circuits, so the game substring test runs only when the platform check returns
        // false.
        return isPlatformRechargeProduct(productId) || isGameRechargeProduct(productId)
    }

    fun isPlatformRechargeProduct(productId: String): Boolean {
        return RechargeResultCallbackManager.isRechargeProduct(productId)
    }

    fun isPlatformGiftRechargeProduct(productId: String): Boolean {
        return productId.contains("dailygift")
                || productId.contains("weeklygift")
                || productId.contains("monthlygift")
    }

    fun isPlatformVipGiftRechargeProduct(productId: String): Boolean {
        return productId.contains("lifetimepack")
    }

    fun isGameRechargeProduct(productId: String): Boolean {
        // Matches any id containing "game", including the "growthfund.game" ids that
        // isGameGrowthFundProduct picks out.
        return productId.contains("game")
    }

    fun isWorldCupGift(productId: String): Boolean {
        return productId.contains("worldcupgift")
    }
}
