package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app module's mapper, which brings in the mapper
 * of every module and library it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new top.symimi.mycy.DataBinderMapperImpl());
    }
}
