package androidx.databinding;

/**
 * The app's data binding mapper. The data binding compiler generates this class per app (it is not
 * in databinding-runtime); DataBindingUtil instantiates it. It hands on to the app module's mapper,
 * whose collectDependencies brings in each module's mapper and the library's base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalrobex.ek.android.DataBinderMapperImpl());
  }
}
