package resource;

/** String ids the country picker names with this package, by name. */
public final class StringResources {
    public static final int common_unable_locate = R.string.common_unable_locate;

    private StringResources() {
    }
}
