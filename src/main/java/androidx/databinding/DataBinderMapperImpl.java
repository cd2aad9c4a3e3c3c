package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it joins the modules' own DataBinderMapperImpl classes, each
 * of which brings the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calvovo.smarttool.habit.DataBinderMapperImpl());
    }
}
