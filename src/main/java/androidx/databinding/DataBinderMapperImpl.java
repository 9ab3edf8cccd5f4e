package androidx.databinding;

/**
 * The app-level data-binding mapper that DataBindingUtil loads by this name: it merges the
 * common layer's mapper and the modules' mappers, each of which knows its own layouts and their
 * bindings (and names the libraries' mappers it depends on). A module's mapper is loaded by its package
 * name (the library adds ".DataBinderMapperImpl") when a layout is looked up; one that is not in
 * the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.caldatro.lib_common.DataBinderMapperImpl());
        addMapper("com.brarivia.nadai");
        addMapper("com.brarivia.hayloufun");
        addMapper("com.caldatro.module_device");
        addMapper("com.caldatro.module_home");
        addMapper("com.caldatro.module_login");
        addMapper("com.example.module_mine");
    }
}
