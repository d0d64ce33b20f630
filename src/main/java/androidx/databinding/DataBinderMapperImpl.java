package androidx.databinding;

/** Normally generated into the app by the data binding compiler; DataBindingUtil loads it by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app's mapper is added; no library mappers are registered here.
        addMapper(new com.taltevan.lovelywholesale.DataBinderMapperImpl());
    }
}
