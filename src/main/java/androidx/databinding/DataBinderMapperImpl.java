package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name
 * (its static initializer does `new androidx.databinding.DataBinderMapperImpl()`):
 * the data-binding compiler generates it in the app; without it DataBindingUtil fails
 * with NoClassDefFoundError.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cydafen.pdfscan.DataBinderMapperImpl());
    }
}
