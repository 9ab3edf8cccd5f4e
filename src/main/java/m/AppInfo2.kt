package m

import com.contrarywind.adapter.ArrayWheelAdapter

/** A wheel adapter over a list of labels (ArrayWheelAdapter under the name the time dialog uses). */
class AppInfo2<T>(items: List<T>) : ArrayWheelAdapter<T>(items)
