/*
 * Mutable holder of one Function1 draw block, which can be read and replaced through its
 * accessors.
 */
package app.ui.draw;

import kotlin.jvm.functions.Function1;

public final class DrawBlockHolder {
    public static final int $stable = 8;
    /**
     * Not final; setBlock replaces it, so later reads see the newest block.
     */
    private Function1 block;

    public DrawBlockHolder(Function1 block) {
        this.block = block;
    }

    public final Function1 getBlock$ui_release() {
        return this.block;
    }

    public final void setBlock$ui_release(Function1 block) {
        this.block = block;
    }
}
