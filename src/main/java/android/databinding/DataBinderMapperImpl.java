/*
 * Registers the app's own layout-to-binding mapper as the only mapper this merged mapper consults.
 */
package android.databinding;

/**
 * Created by DataBindingUtil; hands every layout lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evtavo.gaurav.localservices.DataBinderMapperImpl());
  }
}
