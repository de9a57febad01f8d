package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands each layout to the app's mapper, which chains the chat, common and
 * media mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kr.co.prinovo.user.DataBinderMapperImpl());
    }
}
