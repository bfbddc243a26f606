/*
 * Reports the outcome of purchases at three stages, which are payment, delivery and consumption,
 * each identified by a product ID. Each stage first posts to Messenger under a configurable tag.
 * When the caller asks for it, the stage then broadcasts through MessageMediator, and finally it
 * runs an optional per-stage callback. The broadcasts all share one broadcast type. A Bundle
 * carries the product ID and a JSON status whose code tells the stages apart.
 */
package com.lanlalin.center.utils.recharge

import android.os.Bundle
import android.os.Message
import com.google.gson.Gson
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.messager.MessageMediator

open class BaseRechargeResultCallback @JvmOverloads constructor(
    val predicate: (productId: String) -> Boolean,
    /**
     * 回调 ViewModel 用于回调成功之后事件广播的标签
     */
    val rechargeSuccessMsg: String,
    val consumeSuccessMsg: String,
    val paySuccessMsg: String = "token.update.recharge.gift.status",
    val paySuccessCallback: ((productId: String) -> Unit)? = null,
    val rechargeSuccessCallback: ((productId: String) -> Unit)? = null,
    val consumeSuccessCallback: ((productId: String) -> Unit)? = null,
) : RechargeResultCallback {
    /**
     * This is reused by all three stages to serialize the broadcast status object.
     */
    val gson: Gson = Gson()

    override fun isRechargeProduct(productId: String): Boolean {
        // Product matching is delegated entirely to the supplied predicate.
        return predicate.invoke(productId)
    }

    /**
     * Unlike the other stages, this posts the reward object rather than the product ID, and the
     * reward may be null.
     */
    override fun onRechargeSuccess(productId: String, reward: ReceiveTaskReward?, shouldBroadcast: Boolean) {
        // An empty tag skips the Messenger post, but the broadcast and callback still run.
        if (rechargeSuccessMsg.isNotEmpty()) {
            Messenger.getDefault().send(reward, rechargeSuccessMsg)
        }
        if (shouldBroadcast) {
            MessageMediator.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT,
                Message.obtain().apply {
                    data = Bundle().apply {
                        putString("ProductId", productId)
                        // Code 202 marks delivery, beside 201 for pay and 203 for consume, under
                        // the same broadcast type.
                        putString("RechargeParams", gson.toJson(ErrorResponse(
                            202,
                            "service delivery success"
                        )))
                    }
                })
        }
        rechargeSuccessCallback?.invoke(productId)
    }

    override fun onConsumeSuccess(productId: String, shouldBroadcast: Boolean) {
        // An empty consume tag skips only this post.
        if (consumeSuccessMsg.isNotEmpty()) {
            Messenger.getDefault().send(productId, consumeSuccessMsg)
        }
        if (shouldBroadcast) {
            MessageMediator.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT,
                Message.obtain().apply {
                    data = Bundle().apply {
                        putString("ProductId", productId)
                        putString("RechargeParams", gson.toJson(ErrorResponse(
                            203,
                            "google consume success"
                        )))
                    }
                })
        }
        consumeSuccessCallback?.invoke(productId)
    }

    override fun onPaySuccess(productId: String, shouldBroadcast: Boolean) {
        // Either branch posts the product ID under the current value of paySuccessMsg. There is no
        // empty check here, so this post always happens.
        if (paySuccessMsg != "token.update.recharge.gift.status") {
            Messenger.getDefault().send(productId, paySuccessMsg)
        } else {
            Messenger.getDefault().send(productId, "token.update.recharge.gift.status")
        }
        if (shouldBroadcast) {
            MessageMediator.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT,
                Message.obtain().apply {
                    data = Bundle().apply {
                        putString("ProductId", productId)
                        putString("RechargeParams", gson.toJson(ErrorResponse(
                            201,
                            "google or xsolla pay success"
                        )))
                    }
                })
        }
        // The callback runs last, after the post and any broadcast.
        paySuccessCallback?.invoke(productId)
    }
}
