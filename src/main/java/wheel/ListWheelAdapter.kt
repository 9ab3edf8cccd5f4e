package wheel

import com.contrarywind.adapter.ArrayWheelAdapter

/** A wheel adapter over a list of labels (ArrayWheelAdapter under the name the alarm pickers use). */
class ListWheelAdapter<T>(items: List<T>) : ArrayWheelAdapter<T>(items)
