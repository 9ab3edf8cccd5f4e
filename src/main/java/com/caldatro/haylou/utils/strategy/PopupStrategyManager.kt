/*
 * Each execute clears the card slot, then lets the rules claim it in turn, so an earlier rule
 * wins.
 */
package com.caldatro.haylou.utils.strategy

/** Runs the tip-card rules in the order added over one shared state. */
class PopupStrategyManager private constructor(
    private val state: PopupStrategyState,
    private val rules: List<PopupRule>
) {
    fun execute() {
        // Without this reset, a card claimed in the previous run would block every rule.
        state.cardShown = false
        rules.forEach { it.apply(state) }
    }

    class Builder(private val state: PopupStrategyState) {
        private val rules = mutableListOf<PopupRule>()

        fun addRules(list: List<PopupRule>): Builder = apply { rules.addAll(list) }

        /**
         * Copies the list, so rules added to the builder later leave this manager unchanged.
         */
        fun build() = PopupStrategyManager(state, rules.toList())
    }

    companion object {
        fun builder(state: PopupStrategyState) = Builder(state)
    }
}
