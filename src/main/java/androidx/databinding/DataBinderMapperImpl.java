/*
 * Combines mappers so that layouts of this app are resolved through the single mapper the
 * constructor adds.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: the app's own, whose dependencies bring in
 * the adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.lanvalio.logic.flip_a_coin.DataBinderMapperImpl());
  }
}
