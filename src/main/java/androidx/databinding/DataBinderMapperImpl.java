package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads for the application: it starts from the app module's
 * mapper, which brings in the mappers of every module it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralleria.android.neutron.grownups.DataBinderMapperImpl());
  }
}
