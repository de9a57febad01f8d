/*
 * Layout node that, on update, copies the widget's baseline distance into its alignment holder's
 * baseline offset and marks itself resolved.
 */
package app.ui.layout;

class BaselineAlignedNode extends LayoutNodeBase {

    public BaselineAlignedNode(MeasuredLayout node) {
        super(node);
    }

    public void update(LayoutPass pass) {
        // The cast requires layout to be an AlignmentHolder; any other type throws
        // ClassCastException.
        AlignmentHolder alignedNode = (AlignmentHolder) layout;
        alignedNode.baseline.offset = layout.widget.getBaselineDistance();
        resolved = true;
    }

}
