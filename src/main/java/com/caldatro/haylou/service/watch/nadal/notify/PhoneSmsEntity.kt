/*
 * Holds one SIM subscription id and whether it is the system default; equals, hashCode and
 * toString all use both fields.
 */
package com.caldatro.haylou.service.watch.nadal.notify

class PhoneSmsEntity(
    private val subscriptionId: Int,
    private val isDefaultSubscription: Boolean
) {

    fun getSubscriptionId() = subscriptionId

    fun isDefaultSubscription() = isDefaultSubscription

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneSmsEntity) return false

        if (subscriptionId != other.subscriptionId) return false
        return isDefaultSubscription == other.isDefaultSubscription
    }

    override fun hashCode(): Int {
        var result = subscriptionId
        // Combines the id with 1 or 0 for the flag: id 3 as default hashes to 31*3+1 = 94.
        result = 31 * result + (if (isDefaultSubscription) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PhoneSmsEntity(subscriptionId=$subscriptionId, isDefaultSubscriptionId=$isDefaultSubscription)"
    }

}
