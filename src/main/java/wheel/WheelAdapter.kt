package wheel

import com.contrarywind.adapter.ArrayWheelAdapter

/** A wheel adapter over a list of labels (ArrayWheelAdapter under the name the reminder pickers use). */
class WheelAdapter<T>(items: List<T>) : ArrayWheelAdapter<T>(items)
