package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It hands this app's mapper to MergedDataBinderMapper, which
 * also adds the mappers that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.music.player.freemusic.onlineofflinemusic.DataBinderMapperImpl());
  }
}
