/*
 * Lists the binding variable ids 0 to 10 by name, for use with setVariable and
 * notifyPropertyChanged.
 */
package app.resource;

/** Data-binding variable ids (BR), by name. */
public final class BindingVariables {
    /**
     * Passing 0 to notifyPropertyChanged refreshes every bound property.
     */
    public static final int _all = 0;
    public static final int bindingVariable = 1;
    public static final int emptyAlarm = 2;
    public static final int text1 = 3;
    public static final int text2 = 4;
    public static final int text3 = 5;
    public static final int text4 = 6;
    public static final int text5 = 7;
    public static final int text6 = 8;
    public static final int text7 = 9;
    public static final int viewModel = 10;
}
