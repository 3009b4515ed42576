/*
 * Registers exactly one delegate, app.binding.LayoutBinderMapper, so every layout lookup through
 * this merged mapper goes to it.
 */
package androidx.databinding;

/**
 * The mapper the data-binding compiler generates for an app; DataBindingUtil creates it. It hands on to the app's
 * layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.binding.LayoutBinderMapper());
    }
}
