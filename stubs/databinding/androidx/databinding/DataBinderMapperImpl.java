// Stand-in for the androidx.databinding runtime (databinding-runtime is not served): the class the
// build would generate for the app module, merging the app's mapper
// com.meldelia.campfire.ca.DataBinderMapperImpl (and, through it, its dependencies). Loaded by name
// so the runtime compiles on its own.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.meldelia.campfire.ca.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            // Unlike the generated class, which names the app mapper directly, a missing or
            // unbuildable mapper fails here only at run time.
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + APP_MAPPER, e);
        }
    }
}
