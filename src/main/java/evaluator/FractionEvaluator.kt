package evaluator

import android.animation.TypeEvaluator

/**
 * Interpolates a Float fraction between two values (the charts' grow-in animation).
 */
class FractionEvaluator : TypeEvaluator<Float> {
    override fun evaluate(fraction: Float, startValue: Float, endValue: Float): Float =
        startValue + (endValue - startValue) * fraction
}
