package res;

/** Data-binding variable ids of the sport bindings (the library's BR). */
public final class VariableIds {
    public static final int _all = app.res.strings.BindingVariables._all;
}
