package androidx.databinding;

/**
 * What the data-binding plugin generates: the app's mapper, which brings in the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app module's mapper, so bindings of its layouts can be found.
     */
    DataBinderMapperImpl() {
        addMapper(new com.dranonex.ningxiatianbanxintong.DataBinderMapperImpl());
    }
}
