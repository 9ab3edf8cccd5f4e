// Stand-in for kevalpatel2106 android-ruler-picker (not served): value callbacks of the ruler.
package com.kevalpatel2106.rulerpicker;

public interface RulerValuePickerListener {
    void onValueChange(int selectedValue);

    void onIntermediateValueChange(int selectedValue);
}
