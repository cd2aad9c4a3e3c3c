/*
 * Builds the mapper data binding looks up by adding the app module's generated mapper, so its
 * layouts resolve.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it joins the app module's own DataBinderMapperImpl, which
 * brings the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calvovo.smarttool.habit.DataBinderMapperImpl());
    }
}
