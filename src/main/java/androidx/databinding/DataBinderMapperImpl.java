package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil looks up by name; it merges the mapper of the app module
 * and, through its dependencies, those of every module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Modules reached through this mapper's collectDependencies need not be added here as well.
    addMapper(new com.garvoza.property.DataBinderMapperImpl());
  }
}
