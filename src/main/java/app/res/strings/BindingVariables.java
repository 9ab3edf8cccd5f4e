package app.res.strings;

/**
 * The data-binding variable ids of the core's bindings; _all stands for "every property changed".
 */
public final class BindingVariables {
    public static final int _all = 0;

    private BindingVariables() {
    }
}
