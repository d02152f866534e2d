// Stand-in for the viewbinding library's ViewBinding (not served here): the interface that the
// data-binding library's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
