// Stand-in for AndroidAutoSize's CancelAdapt marker (me.jessyan.autosize), which no registry
// serves: an activity implementing it keeps the system's own density (AutoSize is not in the build).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
