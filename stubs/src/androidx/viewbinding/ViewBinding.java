// Stand-in for androidx.viewbinding (ViewBinding interface): the checked-in binding classes
// implement it to hand out the root view of the layout they were bound to.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
