package androidx.databinding;

/**
 * The class DataBindingUtil instantiates: the data binding compiler writes it into the app. It merges
 * the app's mappers; each brings the mappers it depends on through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalnevik.engineering.machinery.DataBinderMapperImpl());
  }
}
