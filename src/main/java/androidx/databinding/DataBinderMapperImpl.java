package androidx.databinding;

/**
 * The app's data-binding mapper (what the data-binding compiler generates for the app): the
 * common layer's mapper, and each module's mapper that is in the build, looked up by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caldatro.lib_common.DataBinderMapperImpl());
    addMapper("com.brarivia.nadai");
    addMapper("com.brarivia.hayloufun");
    addMapper("com.caldatro.module_device");
    addMapper("com.caldatro.module_home");
    addMapper("com.caldatro.module_login");
    addMapper("com.example.module_mine");
  }
}
