/*
 * Click callback that carries one boolean flag named cancel.
 */
package click;

public interface ClickListener {
    void onClick(boolean cancel);
}
