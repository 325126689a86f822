package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it registers the app's mapper, which chains to the
 * library mappers it depends on. The Android build generates this class for each app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorsanix.DataBinderMapperImpl());
    }
}
