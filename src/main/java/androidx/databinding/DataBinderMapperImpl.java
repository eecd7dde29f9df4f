package androidx.databinding;

/**
 * The app's list of binding mappers, which the databinding compiler would generate: the app
 * module's mapper, and through it the mappers that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ua.selvirex.contacthdwidgets.DataBinderMapperImpl());
    }
}
